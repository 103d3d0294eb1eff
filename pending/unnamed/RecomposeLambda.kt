/*
 * Wraps many different Compose calls behind one Function2 that takes a Composer and a changed
 * value, so a single class can act as the restart or content lambda for many screens. The private
 * constructor stores a kind tag, three untyped slots and an int. The public constructors either
 * fix the kind or fix the slot order for their call sites. invoke dispatches on kind and casts the
 * slots back to the types each target expects. Every branch but kind 2 recalls a composable with
 * the stored flags; kind 2 is itself the body of an article detail screen, built from remembered
 * state, a launched load effect and a Scaffold.
 */
package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.ComposeFlags.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope

/**
 * What each slot holds depends on kind, and several branches read second before first, so a
 * constructor and its branch must agree on slot order or the casts in invoke fail.
 */
class RecomposeLambda private constructor(val kind: Int, val second: Any?, val flags: Int, val first: Any?, val third: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind 2 and puts holder in second and onBack in third; flags is later read as the
     * article id, not as change bits.
     */
    constructor(formFactor: FormFactor, flags: Int, holder: AppContainer, onBack: Function0<Unit>)
        : this(2, holder, flags, formFactor, onBack)
    /**
     * The caller picks the kind, and the String parameter always lands in second.
     */
    constructor(flags: Int, kind: Int, first: Any?, third: Any?, second: String)
        : this(kind, second, flags, first, third)
    /**
     * Fixes kind 6 and stores primaryAction in third and secondaryAction in second; branch 6 reads
     * them back in that order.
     */
    constructor(address: AddressResponse, primaryAction: Function0<Unit>, secondaryAction: Function0<Unit>, flags: Int)
        : this(6, secondaryAction, flags, address, primaryAction)
    /**
     * The caller picks the kind; first, second and third keep their own positions.
     */
    constructor(first: Any?, second: Any?, third: ContentSlot, flags: Int, kind: Int)
        : this(kind, second, flags, first, third)

    @OptIn(InternalComposeApi::class)
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? = when (kind) {
        0 -> SpeakerComposables.SpeakerCircleCard(
            first as EntryInfo,
            second as String,
            third as Function0<Unit>,
            composerArg as Composer,
            updateChangedFlags(flags or 1),
        )
        1 -> RadioEditLyricsScreen.infoSlide(
            first as ImageVector,
            second as String,
            third as Function2<Any?, Any?, Any?>,
            composerArg as Composer,
            updateChangedFlags(flags or 1),
        )
        2 -> {
            val formFactor = first as FormFactor
            val holder = second as AppContainer
            val onBack = third as Function0<Unit>
            val composer = composerArg as Composer
            val changed = changedArg as Int
            // When the low two bits of changed are 2 and the composer reports it can skip, the
            // group is skipped and nothing below runs; otherwise the whole body composes.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Tracing runs only while a trace is active, and it is closed by the matching
                // check at the end of the body.
                if (isTraceInProgress()) {
                    traceEventStart(
                        594503890,
                        changed,
                        -1,
                        "com.elbevex.app.ui.magazine.ArticleDetailScreen.<anonymous> (MagazineScreens.kt:288)",
                    )
                }
                // Theme colors and the Android context come from composition locals, so this
                // branch must run inside a composition that provides them.
                val colors: AppColors = composer.consume(AppTheme.LocalRadioColors)
                val context = composer.consume(LocalContext)
                val isTv = formFactor == FormFactor.Tv
                // The four remembered slots are read in the same order on every pass.
                // Composer.Empty marks the first composition, when each state is created and
                // stored. Reordering these blocks would hand one slot's object to another slot's
                // cast. The initial values are reload counter 0, loading true, and null for both
                // error and article.
                var rememberedReload = composer.rememberedValue()
                if (rememberedReload === Composer.Empty) {
                    rememberedReload = mutableIntStateOf(0)
                    composer.updateRememberedValue(rememberedReload)
                }
                val reloadState = rememberedReload as MutableIntState
                var rememberedLoading = composer.rememberedValue()
                if (rememberedLoading === Composer.Empty) {
                    rememberedLoading = mutableStateOf(true)
                    composer.updateRememberedValue(rememberedLoading)
                }
                val loadingState = rememberedLoading as MutableState<Boolean>
                var rememberedError = composer.rememberedValue()
                if (rememberedError === Composer.Empty) {
                    rememberedError = mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(rememberedError)
                }
                val errorState = rememberedError as MutableState<Any?>
                var rememberedArticle = composer.rememberedValue()
                if (rememberedArticle === Composer.Empty) {
                    rememberedArticle = mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(rememberedArticle)
                }
                val articleState = rememberedArticle as MutableState<Any?>
                // In this screen the int slot carries the article id rather than changed flags.
                val articleId = flags
                // `or` does not short-circuit, so all three changed checks run on every pass and
                // the composer's slot use stays the same each time. The effect block is rebuilt
                // only when isTv, the holder instance or articleId changes, or when nothing is
                // stored yet.
                val effectChanged = composer.changed(isTv) or composer.changedInstance(holder) or composer.changed(articleId)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === Composer.Empty) {
                    // The block gets the same loading, error and article state objects that the
                    // Scaffold lambdas read, so any values it writes appear in the UI.
                    val block = ArticleLoadEffect(loadingState, errorState, isTv, holder, articleId, articleState, null)
                    composer.updateRememberedValue(block)
                    effect = block
                }
                // The effect restarts whenever articleId, the reload counter or formFactor
                // changes. ArticleDetailContent receives reloadState, so changing its intValue
                // reruns the load for the same article.
                LaunchedEffect(
                    articleId,
                    reloadState.intValue,
                    formFactor,
                    effect as suspend CoroutineScope.() -> Unit,
                    composer,
                    0,
                )
                // The top bar and the body are passed as remembered composable lambdas. The top
                // bar gets the colors, the article state, onBack, isTv and the context. The body
                // gets all four states and the colors.
                Scaffold(
                    null,
                    rememberComposableLambda(
                        -169163634,
                        true,
                        ArticleTopBar(colors, articleState, onBack, isTv, context),
                        composer,
                        54,
                    ),
                    null,
                    null,
                    null,
                    0,
                    colors.background,
                    0L,
                    null,
                    rememberComposableLambda(
                        -1103732445,
                        true,
                        ArticleDetailContent(loadingState, errorState, reloadState, articleState, colors),
                        composer,
                        54,
                    ),
                    composer,
                    805306416,
                    445,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Both the skip path and the compose path return Unit to meet the Function2 contract.
            Unit
        }
        3 -> RadioPlaylistEditScreen.invoke(
            first as AppContainer,
            second as String,
            third as Function0<Unit>,
            composerArg as Composer,
            updateChangedFlags(flags or 1),
        )
        // The slots are passed second-first, matching how the constructors for this kind store the
        // two strings.
        4 -> ContributionComposables.ContributionCard(
            second as String,
            first as String,
            third as String,
            composerArg as Composer,
            updateChangedFlags(flags or 1),
        )
        5 -> RadioVideoComposables.VideoRoundButton(
            first as ImageVector,
            second as Modifier,
            third as Function0<Unit>,
            composerArg as Composer,
            updateChangedFlags(flags or 1),
        )
        // Reads third before second, which undoes the swap made by the AddressResponse
        // constructor.
        6 -> AddressScreenLayout.AddressContent(
            first as AddressResponse,
            third as Function0<Unit>,
            second as Function0<Unit>,
            composerArg as Composer,
            updateChangedFlags(flags or 1),
        )
        7 -> FilmographyScreenLayout.FilmographyYearTimelineRow(
            first as Int?,
            second as List<*>,
            third as Function2<Any?, Any?, Any?>,
            composerArg as Composer,
            updateChangedFlags(flags or 1),
        )
        // As in kind 4, second is passed before first.
        8 -> RadioComposables.TvPersonCard(
            second as String,
            first as String,
            third as Function0<Unit>,
            composerArg as Composer,
            updateChangedFlags(flags or 1),
        )
        // Passes second before first, as in kind 8.
        9 -> RadioComposables.TvShelfRow(
            second as String,
            first as List<*>,
            third as Function2<Any?, Any?, Any?>,
            composerArg as Composer,
            updateChangedFlags(flags or 1),
        )
        10 -> RadioComposables.TvSearchRow(
            first as Track,
            second as String,
            third as Function0<Unit>,
            composerArg as Composer,
            updateChangedFlags(flags or 1),
        )
        else -> VideoAdComposables.VideoAdOverlay(
            first as AdItem,
            second as Function2<Any?, Any?, Any?>,
            third as Function0<Unit>,
            composerArg as Composer,
            updateChangedFlags(flags or 1),
        )
    }
}
