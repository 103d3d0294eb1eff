package unnamed

import androidx.compose.runtime.Composable

/**
 * The TV category page (grid of the category's titles), in the theme for the Tv route. onOpen gets
 * the title's kind and display id.
 */
@Composable
fun TvCategoryScreen(
    container: AppContainer,
    categoryId: Int,
    onBack: () -> Unit,
    onOpen: (kind: String, displayId: Int) -> Unit,
) {
    AppTheme(route = ScreenRoute.Tv, content = TvScreenComposable(categoryId, container, Action(onBack), BinaryFunction { kind, id -> onOpen(kind as String, id as Int) }, 1) as @Composable () -> Unit)
}

/** The TV collection detail page, in the theme for the Tv route. */
@Composable
fun TvCollectionDetailScreen(
    container: AppContainer,
    collectionId: Int,
    onBack: () -> Unit,
    onOpen: (kind: String, displayId: Int) -> Unit,
) {
    AppTheme(route = ScreenRoute.Tv, content = TvScreenComposable(collectionId, container, Action(onBack), BinaryFunction { kind, id -> onOpen(kind as String, id as Int) }, 2) as @Composable () -> Unit)
}
