/*
 * Turns one argument into a navigation call on the held NavHostController, picking the destination
 * by routeType. Text routes cast the argument to String and build the route by concatenation,
 * while id routes cast it to Integer and pass a path prefix to RouteNavigation.navigateToId. Most
 * branches use MediaNavigator.navigate$default; case 5 alone builds its own options through
 * MediaNavigator.navOptions. Many values reach the same destination: for example, 4, 7, 15 and any
 * unmatched value all open radio/person/.
 */
package unnamed;

import androidx.navigation.NavHostController;
import android.net.Uri;

/**
 * One function object per route kind: routeType picks which route is built from the argument, and
 * every branch returns UnitValue.INSTANCE. The nav graph's screens get these as their open-by-id
 * callbacks (ElbevexNavContent).
 */
public final class PathRouteHandler implements UnaryFunction {
    public final NavHostController navigator;
    /**
     * Fixed for the object's life. Any value not matched by a case, negatives included, falls to
     * the default branch.
     */
    public final int routeType;

    public PathRouteHandler(NavHostController mediaNavigator, int routeType) {
        this.routeType = routeType;
        this.navigator = mediaNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        String segment;
        // Every branch returns this same unit object, so the result never tells the caller which
        // route, if any, was opened.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.routeType) {
            case 0:
                String category = (String) obj;
                NavHostController mediaNavigator = this.navigator;
                // A null category throws NullPointerException from the String switch. An unlisted
                // category matches no case, so nothing opens and unit is still returned. For
                // example, "anime" opens tv/list/anime and "mag" opens tv/magazine.
                switch (category) {
                    case "movies":
                    case "series":
                    case "anime":
                    case "animation":
                        MediaNavigator.navigate$default(mediaNavigator, "tv/list/" + category, null, 6);
                        break;
                    case "mag":
                        MediaNavigator.navigate$default(mediaNavigator, "tv/magazine", null, 6);
                        break;
                    case "collections":
                        MediaNavigator.navigate$default(mediaNavigator, "tv/collections", null, 6);
                        break;
                }
                return unit;
            case 1:
                // Id branches cast obj to Integer, so passing a String to any of them throws
                // ClassCastException.
                RouteNavigation.navigateToId("tv/collections/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 2:
                segment = (String) obj;
                MediaNavigator.navigate$default(this.navigator, "playlists/" + segment, null, 6);
                return unit;
            case 3:
                segment = (String) obj;
                // Segments are concatenated without encoding: "42" gives playlists/42/edit, and a
                // segment containing '/' adds extra path levels.
                MediaNavigator.navigate$default(this.navigator, "playlists/" + segment + "/edit", null, 6);
                return unit;
            case 4:
                RouteNavigation.navigateToId("radio/person/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 5:
                segment = (String) obj;
                // Only this branch calls navigate directly, with options from
                // MediaNavigator.navOptions(new MultiActionFunction(26)) and a last argument of 4
                // instead of 6. Cases 10, 24 and 27 open the same route with the default call.
                MediaNavigator.navigate(this.navigator, "radio/player/" + segment, MediaNavigator.navOptions(new MultiActionFunction(26)), 4);
                return unit;
            case 6:
                segment = (String) obj;
                MediaNavigator.navigate$default(this.navigator, "radio/video/" + segment, null, 6);
                return unit;
            case 7:
                RouteNavigation.navigateToId("radio/person/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 8:
                segment = (String) obj;
                MediaNavigator.navigate$default(this.navigator, "playlists/" + segment, null, 6);
                return unit;
            case 9:
                RouteNavigation.navigateToId("tv/magazine/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 10:
                segment = (String) obj;
                MediaNavigator.navigate$default(this.navigator, "radio/player/" + segment, null, 6);
                return unit;
            case 11:
                segment = (String) obj;
                MediaNavigator.navigate$default(this.navigator, "radio/video/" + segment, null, 6);
                return unit;
            case 12:
                RouteNavigation.navigateToId("radio/album/rplaylist/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 13:
                RouteNavigation.navigateToId("radio/assembly/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 14:
                RouteNavigation.navigateToId("tv/actor/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 15:
                RouteNavigation.navigateToId("radio/person/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 16:
                RouteNavigation.navigateToId("radio/album/rplaylist/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 17:
                RouteNavigation.navigateToId("radio/album/audiobooks/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 18:
                RouteNavigation.navigateToId("radio/assembly/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 19:
                RouteNavigation.navigateToId("radio/wallpaper/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 20:
                RouteNavigation.navigateToId("radio/campaign/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 21:
                segment = (String) obj;
                // Uri.encode escapes the segment for use as a query value, so "a b" becomes
                // maddahId=a%20b.
                MediaNavigator.navigate$default(this.navigator, "radio/story?maddahId=" + Uri.encode(segment), null, 6);
                return unit;
            case 22:
                RouteNavigation.navigateToId("magazine/", (Integer) obj, this.navigator, null, 6);
                return unit;
            case 23:
                segment = (String) obj;
                MediaNavigator.navigate$default(this.navigator, "playlists/" + segment, null, 6);
                return unit;
            case 24:
                segment = (String) obj;
                MediaNavigator.navigate$default(this.navigator, "radio/player/" + segment, null, 6);
                return unit;
            case 25:
                segment = (String) obj;
                MediaNavigator.navigate$default(this.navigator, "radio/video/" + segment, null, 6);
                return unit;
            case 26:
                segment = (String) obj;
                // Encoding keeps '&' from starting a new parameter: "rock & roll" becomes
                // q=rock%20%26%20roll.
                MediaNavigator.navigate$default(this.navigator, "radio/search?q=" + Uri.encode(segment), null, 6);
                return unit;
            case 27:
                segment = (String) obj;
                MediaNavigator.navigate$default(this.navigator, "radio/player/" + segment, null, 6);
                return unit;
            case 28:
                segment = (String) obj;
                MediaNavigator.navigate$default(this.navigator, "radio/video/" + segment, null, 6);
                return unit;
            // Reached for any routeType above 28 or below 0, opening radio/person/ just like cases
            // 4, 7 and 15.
            default:
                RouteNavigation.navigateToId("radio/person/", (Integer) obj, this.navigator, null, 6);
                return unit;
        }
    }
}
