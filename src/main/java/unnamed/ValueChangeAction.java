package unnamed;

public final class ValueChangeAction implements Action {
	public final int kind;public  ValueChangeAction(Assembly state,UnaryFunction onChange,int kind) {this.kind = kind; this.state =state;this.onChange=onChange;}
	public final Assembly state; public final UnaryFunction onChange;

	@Override
	public Object invoke() {
		switch ( this.kind) {
			case 0:
				Integer displayId = this.state.displayId;
				if (displayId != null) {
					if (displayId.intValue() <= 0) {
						displayId = null;
					}


					if (displayId != null) {
						((UnaryFunction) this.onChange).invoke(displayId);
					}
				}

				return UnitValue.INSTANCE;
			default:
				displayId = this.state.displayId;
				if (displayId != null) {
					((UnaryFunction) this.onChange).invoke(displayId);
				}

				return UnitValue.INSTANCE;
		}
	}
}
