/*
 * One-argument function whose kind picks one of thirty unrelated bodies: JSON configuration, entry
 * and string formatting, field lookups, graphics and navigation setup, preference pruning,
 * descriptor building and character-reference decoding. Each body casts p1 to the type it expects,
 * so a mismatched argument fails with ClassCastException, and many bodies call getClass first so
 * that a null argument fails at once. Kinds outside 0 to 28 run the kind 29 body. About half the
 * bodies return UnitValue; the rest return a derived value or null.
 */
package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class MultiActionFunction implements UnaryFunction {
	public final int kind;

	public MultiActionFunction(int kind) {
		this.kind = kind;
	}

	/**
	 * The keys argument is not stored; this constructor fixes kind 14, the preference pruning
	 * body.
	 */
	public MultiActionFunction(CacheKeys keys) {
		this.kind = 14;
	}

	@Override
	public Object invoke(Object p1) {
		switch (this.kind) {
			// Kinds 0 and 17 set the same two JSON options; kind 8 also turns explicit nulls off
			// and default encoding on.
			case 0:
				p1.getClass();
				final JsonBuilder viewFlags0 = (JsonBuilder) p1;
				viewFlags0.setIgnoreUnknownKeys(true);
				viewFlags0.setLenient(true);
				return UnitValue.INSTANCE;
			case 1:
				final Map.Entry entry = (Map.Entry) p1;
				entry.getClass();
				// Joins both sides as text, e.g. key a with value 1 gives a=1.
				return "" + entry.getKey() + '=' + entry.getValue();
			case 2:
				final String string = (String) p1;
				string.getClass();
				return NumberFormatter.toPersianDigits(string);
			case 3:
				final EntryInfo config = (EntryInfo) p1;
				config.getClass();
				return config.id;

			case 4:

				// The placement scope is ignored, so nothing is placed.
				Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p1;
				UnitValue unitValue = UnitValue.INSTANCE;
				return unitValue;

			case 5:

				// Returns the argument unchanged once the cast has checked its type.
				return (RadioHomeSlotContent) p1;

			case 6:

				p1.getClass();
				GraphicsLayerScope layerScope = (GraphicsLayerScope) p1;
				// The layer is drawn 10 percent larger at a quarter of full opacity.
				layerScope.setScaleX(1.1F);
				layerScope.setScaleY(1.1F);
				layerScope.setAlpha(0.25F);
				final UnitValue unitValue2 = UnitValue.INSTANCE;
				return unitValue2;

			case 7:

				CoroutineContext.Element contextEntry = (CoroutineContext.Element) p1;
				// Returns the element only when it is a CoroutineDispatcher, otherwise null.
				CoroutineDispatcher contextElement = (contextEntry instanceof CoroutineDispatcher) ? (CoroutineDispatcher) contextEntry : null;
				return contextElement;

			case 8:

				p1.getClass();
				final JsonBuilder viewFlags8 = (JsonBuilder) p1;
				((JsonBuilder) viewFlags8).setIgnoreUnknownKeys(true);
				viewFlags8.setLenient(true);
				viewFlags8.setExplicitNulls(false);
				viewFlags8.setEncodeDefaults(true);
				return  UnitValue.INSTANCE;
			case 9:

				Byte p1Byte = (Byte) p1;

				return String.format("", p1Byte.byteValue());

			case 10:

				MatchResult match =(MatchResult) p1;
				match.getClass();
				// Group 2 is parsed with 16 and group 3 with 10; group 2 is used whenever it
				// matched.
				MatchGroupCollection groups = match.getGroups();
				MatchGroup group2 = groups.get(2);
				String hexStr = (group2 != null) ? (String) group2.getValue() : null;
				MatchGroup group3 = groups.get(3);
				String decStr = (group3 != null) ? (String) group3.getValue() : null;

				Integer radix = null;
				if (hexStr != null) {
					radix = StringPrefixHelper.parseNumber(16,hexStr);

				} else if (decStr != null) {
					radix = (StringPrefixHelper.parseNumber(10,decStr));
				}


				Integer codePointObj = (radix != null) ? radix : null;
				String string2 = "";
				if (codePointObj != null) {
					int codePoint = codePointObj.intValue();
					// Values from 0 to 0x10FFFF become one or two chars, e.g. 65 gives "A" and
					// 128512 gives a surrogate pair; values out of range keep the matched text.
					if (codePoint >= 0 && codePoint <= Character.MAX_CODE_POINT) {
						char[] chars = Character.toChars(codePointObj.intValue());
						chars.getClass();
						string2 = new String(chars);
					} else {
						// Invalid code point, keep the original match
						string2 = match.getValue();
						string2 = string2.toString();
					}
				} else {
					// Couldn't parse number, keep the original match
					string2 =match.getValue();
					string2.toString();
				}
				return string2;

			case 11:

				// Integer division truncates toward zero, e.g. 7 gives 3 and -7 gives -3; kind 12
				// does the same.
				int intValue = ((Integer) p1).intValue();
				return intValue / 2;

			case 12:

				int intValue2 = ((Integer) p1).intValue();
				return intValue2 / 2;

			case 13:

				// Identity function.
				return p1;

			case 14:
				MutablePreferences cacheState = (MutablePreferences) p1;
				Preferences.Key counterKey = CacheKeys.counterKey;
				long keptCount = 0;

				// Only Set values are pruned; scalar entries such as the Long counter are skipped.
				for (Map.Entry entry2 : ((Set<Map.Entry>) ((Map) cacheState.asMap()).entrySet())) {
					Object value = entry2.getValue();
					if (!(value instanceof Set)) continue;

					Preferences.Key key = (Preferences.Key) entry2.getKey();
					Set<String> days = (Set<String>) value;
					String currentDay = CacheKeys.dayKey(System.currentTimeMillis());
					if (!days.contains(currentDay)) {
						// Drop entries that do not contain the current day.
						cacheState.remove(key);
					} else {
						// Keep only the current day.
						Object[] elements = {currentDay};
						Set currentOnly = new HashSet(1);
						Object obj = elements[0];

						Objects.requireNonNull(obj);
						if (!currentOnly.add(obj)) {
							throw new IllegalArgumentException("duplicate element: " + obj);
						}
						cacheState.set(key, Collections.unmodifiableSet(currentOnly));
						++keptCount;
					}
				}
				// E.g. sets {yesterday, today} and {yesterday} become {today} and removed, so the
				// counter is set to 1; when no set holds today, the counter key is removed
				// instead.
				if (keptCount == 0L) {
					cacheState.remove(counterKey);
				} else {
					cacheState.set(counterKey, keptCount);
				}

				return null;

			case 15:

				p1.getClass();
				ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) p1;
				// Each element's descriptor comes from a DescriptorBlock over SerializerFactory 13
				// to 17; the five calls fix element indices 0 to 4 in this order, none of them
				// optional.
				SerializerFactory serializerFactory = new SerializerFactory( 13);

				descriptorBuilder.element(
						"JsonPrimitive",
						new DescriptorBlock(serializerFactory), Collections.emptyList(), false
				);

				SerializerFactory serializerFactory14 = new SerializerFactory(14);

				descriptorBuilder.element(
						"JsonNull",
						new DescriptorBlock(serializerFactory14), Collections.emptyList(), false
				);

				SerializerFactory serializerFactory15 = new SerializerFactory(15);

				descriptorBuilder.element(
						"JsonLiteral",
						new DescriptorBlock(serializerFactory15), Collections.emptyList(), false
				);

				SerializerFactory serializerFactory16 = new SerializerFactory(16);

				descriptorBuilder.element(
						"JsonObject",
						new DescriptorBlock(serializerFactory16), Collections.emptyList(), false
				);

				SerializerFactory serializerFactory17 = new SerializerFactory( 17);

				descriptorBuilder.element(
						"JsonArray",
						new DescriptorBlock(serializerFactory17), Collections.emptyList(), false
				);

				UnitValue unitValue1 = UnitValue.INSTANCE;
				return unitValue1;

			case 16:

				final Map.Entry entry16 = (Map.Entry) p1;
				entry16.getClass();
				String entryKey = (String) entry16.getKey();
				JsonElement jv = (JsonElement) entry16.getValue();
				StringBuilder sb = new StringBuilder();
				// Produces the key quoted and escaped, then a colon and the element's string form,
				// e.g. "a":1.
				StringOpsKt.printQuoted(sb, entryKey);

				return sb.append(':').append(jv).toString();

			case 17:

				p1.getClass();
				final JsonBuilder viewFlags17 = (JsonBuilder) p1;
				((JsonBuilder) viewFlags17).setIgnoreUnknownKeys(true);
				viewFlags17.setLenient(true);
				return UnitValue.INSTANCE;

			case 18:

				p1.getClass();
				// Kinds 18 to 20 each return the text or title field of a lyric line, article or
				// comment.
				return ((LyricLine) p1).text;

			case 19:

				p1.getClass();
				return ((Article) p1).title;

			case 20:

				p1.getClass();
				return ((CommentItem) p1).text;

			case 21:

				// Only turns on restoring saved state.
				p1.getClass();
				((NavOptionsBuilder) p1).setRestoreState(true);
				return UnitValue.INSTANCE;

			case 22:

				p1.getClass();
				NavOptionsBuilder setupNavGraph = (NavOptionsBuilder) p1;
				// Pops back to the radio route with MediaNavigator.SAVE_STATE, avoids a second
				// copy on top and restores state.
				setupNavGraph.popUpTo("radio", MediaNavigator.SAVE_STATE);
				setupNavGraph.setLaunchSingleTop(true);
				setupNavGraph.setRestoreState(true);
				UnitValue unitValue22 = UnitValue.INSTANCE;
				return unitValue22;

			case 23:

				p1.getClass();
				final NavArgumentBuilder requestBuilder4 = (NavArgumentBuilder) p1;
				// Kinds 23, 24 and 28 declare a string argument; kinds 25 and 29 declare an int
				// argument.
				requestBuilder4
						.setType(NavType.StringType);
				return UnitValue.INSTANCE;

			case 24:

				p1.getClass();
				final NavArgumentBuilder requestBuilder3 = (NavArgumentBuilder) p1;
				requestBuilder3
						.setType(NavType.StringType);
				return UnitValue.INSTANCE;

			case 25:

				p1.getClass();
				final NavArgumentBuilder requestBuilder5 = (NavArgumentBuilder) p1;
				requestBuilder5
						.setType(NavType.IntType);
				return UnitValue.INSTANCE;
			case 26:

				p1.getClass();
				final NavOptionsBuilder setupNavGraph2 = (NavOptionsBuilder) p1;
				setupNavGraph2.setRestoreState(true);
				// Pops back to the player route with MediaNavigator.INCLUSIVE and allows a second
				// copy on top.
				setupNavGraph2.popUpTo("radio/player/{id}", MediaNavigator.INCLUSIVE);
				setupNavGraph2.setLaunchSingleTop(false);
				return UnitValue.INSTANCE;
			case 27:

				p1.getClass();
				final NavOptionsBuilder setupNavGraph0 = (NavOptionsBuilder) p1;
				// Does the same for the splash route, without restoring state.
				setupNavGraph0.popUpTo("splash", MediaNavigator.INCLUSIVE);
				setupNavGraph0.setLaunchSingleTop(false);
				return  UnitValue.INSTANCE;
			case 28:

				p1.getClass();
				final NavArgumentBuilder requestBuilder1 = (NavArgumentBuilder) p1;
				requestBuilder1
						.setType(NavType.StringType);
				return UnitValue.INSTANCE;

			default:
			case 29:
				p1.getClass();
				final NavArgumentBuilder requestBuilder2 = (NavArgumentBuilder) p1;
				requestBuilder2
						.setType(NavType.IntType);
				return UnitValue.INSTANCE;
		}
	}
}
