/*
 * Click handler that passes a series or movie displayId to onClick, tagged with its kind.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class SeriesMovieClickAction implements Action {
   /**
    * 0 selects the series list and the "series" tag; any other value selects the movie list.
    */
   public final int kind;
   public final BinaryFunction onClick;
   public final int index;
   public final State itemsState;

   public SeriesMovieClickAction(BinaryFunction onClick, int index, State itemsState, int kind) {
      super();
      this.kind = kind;
      this.onClick = onClick;
      this.index = index;
      this.itemsState = itemsState;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      State itemsState = this.itemsState;
      int index = this.index;
      BinaryFunction onClick = this.onClick;
      if(kind != 0) {
         // The list is read from itemsState when clicked, not when built, so index must still fall
         // inside the current list.
         onClick.invoke("movie", ((TvTitle)((TvSearchState)itemsState.getValue()).movies.get(index)).displayId);
         return unit;
      } else {
         onClick.invoke("series", ((TvTitle)((TvSearchState)itemsState.getValue()).series.get(index)).displayId);
         return unit;
      }
   }
}
