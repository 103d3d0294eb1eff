/*
 * Sends a fixed filter word to StatusViewModel.updateMessage: kind 0 sends "all", kind 1 sends
 * "movie", and any other kind sends "series".
 */
package unnamed;

public final class MediaTypeFilterAction implements Action {  public final int kind;  public  MediaTypeFilterAction(StatusViewModel viewModel, int kind)  {this.kind = kind;this.repository=viewModel;}
	public final StatusViewModel repository;

	@Override
	public Object invoke() {
		switch ( this.kind) {
			case 0:
				this.repository.updateMessage("all");
				break;
			case 1:
				this.repository.updateMessage("movie");
				break;
			default:
				this.repository.updateMessage("series");
		}

		return UnitValue.INSTANCE;
	}
}
