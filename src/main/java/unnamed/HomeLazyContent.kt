/*
 * Builds the Home screen's lazy list: invoked with a LazyListScope, it appends items in a fixed
 * order. A keyed fold item comes first and receives nearly every constructor slot. After it come
 * an optional featured item and a series of optional sections. Most sections add a header-like
 * item followed by the section body. Two unconditional status items sit between them, and one
 * unconditional text item closes the list. No state is mutated here. Every item reads the same
 * RadioHomeState, so the shape of the list depends only on which of its collections are empty.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

// Transforma o estado da Home em itens do `LazyColumn`; cada seção só entra quando possui itens.
class HomeLazyContent(
    val foldId: String,
    val content: RadioHomeState,
    val spacing: Float,
    val headerSlot: Function1<Any?, Unit>,
    val subHeaderSlot: Function1<Any?, Unit>,
    val featuredSlot: Function1<Any?, Unit>,
    val cards: ArrayList<*>,
    val cardActionSlot: Function1<Any?, Unit>,
    val itemSlotFactory: Function2<Any?, Any?, Unit>,
    val bannerSlot: Function1<Any?, Unit>,
    val shelfSlot: Function1<Any?, Unit>,
    val shelfKey: Function0<Unit>,
    val shelfTypes: List<*>,
    val rowSlotFactory: Function2<Any?, Any?, Unit>,
    val carouselSlot: Function1<Any?, Unit>,
    val gridSlot: Function1<Any?, Unit>,
    val emptySlot: Function0<Unit>,
    val loadingSlotFactory: Function0<Unit>,
    val errorSlot: Function1<Any?, Unit>,
    val footerSlot: Function1<Any?, Unit>,
    val bottomSlot: Function1<Any?, Unit>,
    val colors: ThemeColors
) : Function1<LazyListScope, Unit> {
    /**
     * The item count follows from the emptiness checks. With every collection empty the list holds
     * four items: the fold, the two status items and the closing text. Featured content adds one
     * item and each other non-empty section adds two. For example, with only primaryCarouselItems
     * and campaigns filled there are 4 + 2 + 2 = 8 items, and with all filled there are 33.
     */
    override fun invoke(lazyListScope: LazyListScope): Unit {
        // Item principal da Home, com chave estável derivada do foldId.
        lazyListScope.item(key = "home-fold-$foldId") {
            // The Float spacing is converted to dp and the fold composable is rendered in this
            // item's scope. featuredSlot reaches both this item and the separate featured item
            // below.
            RadioHomeItemContent2(spacing.dp, foldId, headerSlot, content, subHeaderSlot, featuredSlot, cards as ArrayList<Any?>, cardActionSlot, itemSlotFactory, bannerSlot, shelfSlot, shelfKey, shelfTypes, rowSlotFactory).invoke(this)
        }
        if (content.featuredItems.isNotEmpty()) {

            // As seções seguintes só entram quando possuem itens.
            lazyListScope.item {
                // Featured content is the one section that adds a single body item with no header
                // item before it.
                RadioHomeSlotContent(1, featuredSlot, content)(this, currentComposer, 0)
            }
        }
        // This section and most later ones add a RadioItemSlot from itemSlotFactory with its own
        // integer argument, then the body. Only the fold item has a key, so these keyless items
        // are identified by position. Their positions shift whenever an earlier section appears or
        // disappears.
        if (!content.primaryCarouselItems.isEmpty()) {
            lazyListScope.item {
                RadioItemSlot(itemSlotFactory, 13)(this, currentComposer, 0)
            }
            lazyListScope.item {
                // carouselSlot serves three sections, told apart only by the first argument: 5
                // here, 6 for the secondary carousel and 3 for the tertiary one.
                RadioHomeSlotContent(5, carouselSlot, content)(this, currentComposer, 0)
            }
        }
        if (!content.secondaryCarouselItems.isEmpty()) {
            lazyListScope.item {
                RadioItemSlot(itemSlotFactory, 14)(this, currentComposer, 0)
            }
            lazyListScope.item {
                RadioHomeSlotContent(6, carouselSlot, content)(this, currentComposer, 0)
            }
        }
        if (content.campaigns.isNotEmpty()) {
            // The campaigns section takes its header from the shared
            // HomeSectionItems.gridSectionHeader instead of itemSlotFactory.
            lazyListScope.item(content = HomeSectionItems.gridSectionHeader)
            lazyListScope.item {
                RadioHomeSlotContent(7, gridSlot, content)(this, currentComposer, 0)
            }
        }
        // This item and the next are added regardless of content, so they always follow the
        // campaigns position and precede the row sections. emptySlot is passed to both.
        lazyListScope.item {
            SlotHeaderContent(1, emptySlot)
        }
        lazyListScope.item {
            HomeStatusContent(loadingSlotFactory, content, emptySlot)
        }

        if (content.primaryRowItems.isNotEmpty()) {
            lazyListScope.item {
                RadioItemSlot(itemSlotFactory, 15)(this, currentComposer, 0)
            }
            lazyListScope.item {
                // rowSlotFactory serves four row sections, selected by the last argument: 0 here,
                // then 1, 2 and 3 for the secondary, tertiary and quaternary rows.
                HomeRowSectionContent(content, rowSlotFactory, 0)
            }
        }
        if (content.secondaryRowItems.isNotEmpty()) {
            lazyListScope.item {
                RadioItemSlot(itemSlotFactory, 4)(this, currentComposer, 0)
            }
            lazyListScope.item {
                HomeRowSectionContent(content, rowSlotFactory, 1)
            }
        }
        if (content.footerItems.isNotEmpty()) {
            lazyListScope.item {
                RadioItemSlot(itemSlotFactory, 5)(this, currentComposer, 0)
            }
            lazyListScope.item {
                RadioHomeSlotContent(0, footerSlot, content)(this, currentComposer, 0)
            }
        }
        if (content.primaryCardItems.isNotEmpty()) {
            lazyListScope.item {
                RadioItemSlot(itemSlotFactory, 6)(this, currentComposer, 0)
            }
            lazyListScope.item {
                // Both card sections share cardActionSlot and itemSlotFactory and differ only in
                // the last argument, 0 here and 1 for the secondary cards.
                HomeCardSectionContent(content, cardActionSlot, itemSlotFactory, 0)
            }
        }
        if (content.tertiaryRowItems.isNotEmpty()) {
            lazyListScope.item {
                RadioItemSlot(itemSlotFactory, 7)(this, currentComposer, 0)
            }
            lazyListScope.item {
                HomeRowSectionContent(content, rowSlotFactory, 2)
            }
        }
        if (content.bottomItems.isNotEmpty()) {
            lazyListScope.item {
                RadioItemSlot(itemSlotFactory, 8)(this, currentComposer, 0)
            }
            lazyListScope.item {
                RadioHomeSlotContent(2, bottomSlot, content)(this, currentComposer, 0)
            }
        }
        if (content.tertiaryCarouselItems.isNotEmpty()) {
            lazyListScope.item {
                RadioItemSlot(itemSlotFactory, 9)(this, currentComposer, 0)
            }
            lazyListScope.item {
                RadioHomeSlotContent(3, carouselSlot, content)(this, currentComposer, 0)
            }
        }
        if (content.quaternaryRowItems.isNotEmpty()) {
            lazyListScope.item {
                RadioItemSlot(itemSlotFactory, 10)(this, currentComposer, 0)
            }
            lazyListScope.item {
                HomeRowSectionContent(content, rowSlotFactory, 3)
            }
        }
        if (content.assemblies.isNotEmpty()) {
            lazyListScope.item {
                RadioItemSlot(itemSlotFactory, 11)(this, currentComposer, 0)
            }
            lazyListScope.item {
                RadioHomeSlotContent(4, bannerSlot, content)(this, currentComposer, 0)
            }
        }
        if (content.shelfItems.isNotEmpty()) {
            lazyListScope.item {
                // The shelf header uses SlotHeaderContent with shelfKey instead of a
                // RadioItemSlot, and shelfKey is also handed to the shelf body.
                SlotHeaderContent(0, shelfKey)
            }
            lazyListScope.item {
                LazyItemContent4(content, shelfSlot, shelfKey, 1)(this, currentComposer, 0)
            }
        }
        if (content.secondaryCardItems.isNotEmpty()) {
            lazyListScope.item {
                RadioItemSlot(itemSlotFactory, 12)(this, currentComposer, 0)
            }
            lazyListScope.item {
                HomeCardSectionContent(content, cardActionSlot, itemSlotFactory, 1)
            }
        }
        lazyListScope.item {
            // This text item is always last, whatever the content holds, and is built only from
            // colors.
            ComposableTextSlot(colors, 3)(this, currentComposer, 0)
        }
    }
}
