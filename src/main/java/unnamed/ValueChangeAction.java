/*
 * Passes the displayId of an Assembly to onChange when it is set: kind 0 forwards only positive
 * ids, while any other kind forwards any non-null id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueChangeAction implements Action {
	public final int kind;public  ValueChangeAction(Assembly state,Function1 onChange,int kind) {this.kind = kind; this.state =state;this.onChange=onChange;}
	public final Assembly state; public final Function1 onChange;

	@Override
	public Object invoke() {
		switch ( this.kind) {
			case 0:
				Integer displayId = this.state.displayId;
				if (displayId != null) {
					// E.g. displayId 0 or -3 counts as absent here, while kind 1 would still pass
					// 0 on.
					if (displayId.intValue() <= 0) {
						displayId = null;
					}


					if (displayId != null) {
						this.onChange.invoke(displayId);
					}
				}

				return UnitValue.INSTANCE;
			default:
				displayId = this.state.displayId;
				if (displayId != null) {
					this.onChange.invoke(displayId);
				}

				return UnitValue.INSTANCE;
		}
	}
}
