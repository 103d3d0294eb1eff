/*
 * Renders a filter bar for a TV listing: a search field, a toggle that opens a panel of genre,
 * country and year controls, and a scrollable row of removable chips for the filters already
 * applied. The caller owns the applied filter and passes it in as filter. Every change leaves
 * through onFilterChange, and the bar itself keeps only a draft copy and the genre menu's open
 * state. Search text and genre picks are sent at once, while country and year edits stay in the
 * draft until Done on the keyboard or the apply button. The panel's open state is hoisted as well:
 * the caller passes expanded and receives toggles through onExpandedChange.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.NumberFormatter.formatInt as formatNumber
import unnamed.NumberFormatter.toPersianDigits as formatDigits

/**
 * Pill-shaped chip that shows one applied filter with a close icon. The whole pill, not just the
 * icon, is the click target, and callers use onClick to clear that filter.
 */
@Composable
fun FilterChipRemovable(
    text: String?,
    onClick: () -> Unit,
) {
    // A null or blank label renders nothing, so callers can pass a possibly missing value and get
    // no chip instead of an empty pill.
    if (text.isNullOrBlank()) return
    val colors = AppTheme.LocalRadioColors.current
    // Modifier order matters here: clip comes before background and clickable so the fill and the
    // ripple stay inside the circle. Padding comes last so it sits inside the click area.
    Row(
        modifier =
            Modifier
                .clip(CircleShape)
                .background(colors.accent.copy(alpha = 0.18f))
                .border(1.dp, colors.accent.copy(alpha = 0.35f), CircleShape)
                .clickable(onClick = onClick)
                .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text,
            color = colors.accent,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The close icon has no content description, so accessibility services announce only the
        // chip label.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = colors.accent,
        )
    }
}

/**
 * The applied filter, the result count and the panel state all come in as parameters, and the
 * composable holds only a draft and the menu state. enabled gates the toggle, the genre menu, the
 * text fields, the apply button and clear-all. A null resultCount hides the count text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TvListingFiltersBar(
    options: List<NamedRef>,
    filter: TvListingFilter,
    resultCount: Int?,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onFilterChange: (TvListingFilter) -> Unit,
    enabled: Boolean,
) {
    val colors = AppTheme.LocalRadioColors.current
    // Editable copy of the filter, reset whenever the applied filter changes
    val draftFilter = remember(filter) { mutableStateOf(filter) }
    // Open state of the genre menu. Unlike the draft it is not keyed on filter, so it survives
    // filter changes.
    val menuExpanded = remember { mutableStateOf(false) }

    // Runs on first composition and whenever filter changes, overwriting any draft edits with the
    // applied filter.
    LaunchedEffect(filter) {
        draftFilter.value = filter
    }

    // The search text is applied as soon as it is edited
    val searchText = draftFilter.value.search
    // Keyed on the draft's search text, so it reruns on every keystroke, and on first composition
    // the draft equals filter, so nothing is sent. Example: the applied search is "ab" and the
    // user types "abc". The effect sees "abc" != "ab" and reports the change. The new filter also
    // carries "abc", so the draft reset keeps the same text and the effect does not fire again.
    LaunchedEffect(searchText) {
        val current = draftFilter.value
        // The update is built from the applied filter, not the draft, with only the search slot
        // filled, so draft genre, country and year edits are not sent from here.
        if (current.search != filter.search) onFilterChange(TvListingFilter.copy(filter, current.search, null, null, null, 14))
    }

    // Counts applied (not draft) fields that are non-blank. For example, search "news" and genre
    // "Drama" with blank country and year gives 2. The count drives the badge, the chip row's
    // visibility and the clear-all action.
    val activeFilterCount =
        listOf(filter.search, filter.genre, filter.country, filter.year).count { it.isNotBlank() }

    // Each option is labelled by its name. Options whose name is null or blank are dropped. Duplicate labels are kept, and sortedBy compares labels by
    // character code, not by locale. The list is recomputed only when the options list changes.
    val menuOptions =
        remember(options) {
            options
                .mapNotNull { r ->
                    val name =
                        r.name?.takeIf { it.isNotBlank() }
                    name?.let { TaggedItem(it, r) }
                }.sortedBy { it.first }
        }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each keystroke writes only into the draft, and the search effect above forwards it.
            // The third lambda, whenever searchField invokes it, sends the whole draft, including
            // any unapplied country and year edits.
            searchField(
                draftFilter.value.search,
                { draftFilter.value = TvListingFilter.copy(draftFilter.value, it, null, null, null, 14) },
                { onFilterChange(draftFilter.value) },
                Modifier.weight(1f),
                "جستجو نام فارسی، انگلیسی…",
            )
            // Toggle for the filter panel. It only asks the caller to flip expanded, so the panel
            // opens only if the caller feeds the new value back in.
            Row(
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White.copy(alpha = 0.08f))
                        .border(1.dp, colors.border, RoundedCornerShape(12.dp))
                        .clickable(enabled = enabled) { onExpandedChange(!expanded) }
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Default.FilterList,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colors.accent,
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = if (expanded) "فیلترها" else "نمایش فیلترها",
                    color = colors.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Badge with the number of applied filters, hidden when that number is zero.
                if (activeFilterCount > 0) {
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = formatNumber(activeFilterCount),
                        color = Color.Black,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Black,
                        modifier =
                            Modifier
                                .clip(CircleShape)
                                .background(colors.accent)
                                .padding(horizontal = 7.dp, vertical = 2.dp),
                    )
                }
                Icon(
                    imageVector = if (expanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp).padding(start = 2.dp),
                    tint = colors.textSecondary,
                )
            }
        }
        // The summary row appears when there is a count to show or at least one applied filter.
        // With resultCount null and all four fields blank it is left out entirely.
        if (activeFilterCount > 0 || resultCount != null) {
            // horizontalScroll lets the count, up to four chips and clear-all run off to the side
            // instead of wrapping.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (resultCount != null) {
                    Text(
                        text = formatNumber(resultCount) + " نتیجه",
                        color = colors.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // Each chip reads the applied filter, so it reflects what was last sent, not the
                // draft. A blank field gives a null label, and FilterChipRemovable then draws
                // nothing. Tapping a chip reports filter with that field passed as an empty string
                // and the other slots null.
                val searchValue: String? = filter.search.takeIf { it.isNotBlank() }
                FilterChipRemovable(searchValue?.let { "جستجو: " + it }) {
                    onFilterChange(TvListingFilter.copy(filter, "", null, null, null, 14))
                }

                val genreValue: String? = filter.genre.takeIf { it.isNotBlank() }
                FilterChipRemovable(genreValue?.let { "ژانر: " + it }) {
                    onFilterChange(TvListingFilter.copy(filter, null, "", null, null, 13))
                }

                val countryValue: String? = filter.country.takeIf { it.isNotBlank() }
                FilterChipRemovable(countryValue?.let { "کشور: " + it }) {
                    onFilterChange(TvListingFilter.copy(filter, null, null, "", null, 11))
                }

                val yearValue: String? = filter.year.takeIf { it.isNotBlank() }
                // Only the displayed year goes through formatDigits; the stored year stays as
                // typed.
                FilterChipRemovable(yearValue?.let { "سال: " + formatDigits(it) }) {
                    onFilterChange(TvListingFilter.copy(filter, null, null, null, "", 7))
                }

                // Clear-all appears only when something is applied. It replaces the filter with a
                // newly constructed TvListingFilter instead of blanking each field.
                if (activeFilterCount > 0) {
                    Row(
                        modifier =
                            Modifier
                                .clip(CircleShape)
                                .clickable(enabled = enabled) { onFilterChange(TvListingFilter()) }
                                .padding(horizontal = 10.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = colors.accent,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = "حذف فیلترها",
                            color = colors.accent,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
        // The panel edits the draft, and nothing in it reaches the caller until a genre is picked,
        // Done is pressed in a text field, or the apply button is tapped.
        if (expanded) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White.copy(alpha = 0.04f))
                        .border(1.dp, colors.border, RoundedCornerShape(16.dp))
                        .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "فیلترها",
                    color = colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )

                val isMenuExpanded = menuExpanded.value
                // Open and close requests are ignored while disabled, so the menu cannot open even
                // though the box still receives taps.
                ExposedDropdownMenuBox(
                    expanded = isMenuExpanded,
                    onExpandedChange = { if (enabled) menuExpanded.value = it },
                ) {
                    // Read-only anchor showing the draft genre. Its no-op onValueChange leaves the
                    // menu as the only way to change the genre.
                    OutlinedTextField(
                        value = draftFilter.value.genre,
                        onValueChange = {},
                        modifier = Modifier.menuAnchor().fillMaxWidth(),
                        enabled = enabled,
                        readOnly = true,
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                        colors = filterFieldColors(),
                    )
                    ExposedDropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = { menuExpanded.value = false },
                    ) {
                        // Entries come from the precomputed menuOptions, and each one sends its
                        // label, not the NamedRef, as the genre.
                        menuOptions.forEach { option ->
                            DropdownMenuItem(
                                text = { Text(option.first) },
                                onClick = {
                                    menuExpanded.value = false
                                    draftFilter.value = TvListingFilter.copy(draftFilter.value, null, option.first, null, null, 13)
                                    onFilterChange(draftFilter.value)
                                },
                            )
                        }
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    val countryText: String = draftFilter.value.country
                    val countryModifier = Modifier.weight(1f)
                    // Country edits stay in the draft until Done or the apply button; typing alone
                    // never calls onFilterChange.
                    OutlinedTextField(
                        value = countryText,
                        onValueChange = { draftFilter.value = TvListingFilter.copy(draftFilter.value, null, null, it, null, 11) },
                        modifier = countryModifier,
                        enabled = enabled,
                        label = { Text("کشور") },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { onFilterChange(draftFilter.value) }),
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                        colors = filterFieldColors(),
                    )

                    val yearText: String = draftFilter.value.year
                    val yearModifier = Modifier.width(100.dp)
                    // Fixed at 100dp wide. KeyboardType.Number only chooses the soft keyboard, and
                    // onValueChange stores the text exactly as it arrives.
                    OutlinedTextField(
                        value = yearText,
                        onValueChange = { draftFilter.value = TvListingFilter.copy(draftFilter.value, null, null, null, it, 7) },
                        modifier = yearModifier,
                        enabled = enabled,
                        label = { Text("سال") },
                        keyboardOptions =
                            KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { onFilterChange(draftFilter.value) }),
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                        colors = filterFieldColors(),
                    )
                }

                Text(
                    text = "اعمال کشور/سال با دکمه یا Enter",
                    color = colors.textSecondary,
                    fontSize = 11.sp,
                )

                // Apply sends the full draft, so search, genre, country and year all go to the
                // caller together.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(colors.accent)
                            .clickable(enabled = enabled) { onFilterChange(draftFilter.value) }
                            .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = "اعمال فیلتر",
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Black,
                    )
                }
            }
        }
    }
}

@Composable
fun filterFieldColors(): androidx.compose.material3.TextFieldColors {
    val local = AppTheme.LocalRadioColors
    val focusedBorder = local.current.accent.copy(alpha = 0.6f)
    val unfocusedBorder = local.current.border
    val focusedText = local.current.textPrimary
    val unfocusedText = local.current.textPrimary
    val focusedLabel = local.current.textSecondary
    val unfocusedLabel = local.current.textSecondary
    // Text and label colours are the same whether or not the field has focus. Focus shows only
    // through the border, which turns to accent at 60% alpha, and the container keeps one fixed
    // colour.
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = focusedText,
        unfocusedTextColor = unfocusedText,
        focusedContainerColor = Color(0xFF14151A),
        unfocusedContainerColor = Color(0xFF14151A),
        cursorColor = local.current.accent,
        focusedBorderColor = focusedBorder,
        unfocusedBorderColor = unfocusedBorder,
        focusedLabelColor = focusedLabel,
        unfocusedLabelColor = unfocusedLabel,
    )
}
