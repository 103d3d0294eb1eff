/*
 * Message with a label string and a one-of value that is an int, bool, double, string or
 * StorageSecret; valueCase records which kind is set and value holds it boxed. Each setter
 * overwrites both fields together, so setting one kind drops the previous one. Getters return a
 * zero, empty or EMPTY default when the case differs. dynamicMethod answers the runtime's requests
 * for the default instance, new instances, builders and a parser created on first use.
 */
package unnamed;

public final class TypedValue2 extends GeneratedMessage {

	private static volatile MessageParser PARSER;
	private static final TypedValue2 DEFAULT_INSTANCE;

	static {
		TypedValue2 new_inst = new TypedValue2();
		DEFAULT_INSTANCE = new_inst;
		GeneratedMessage.registerDefaultInstance(TypedValue2.class, new_inst);
	}

	private int bitField0;
	/**
	 * 0 means unset; 2 to 6 stand for int, bool, double, string and bytes.
	 */
	private int valueCase;
	private Object value;

	public TypedValue2() {

		this.valueCase = 0;

		this.label = "";
	}

	private String label;


	public static TypedValue2Builder newBuilder() {
		return (TypedValue2Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public final void setBoolValue(boolean bool) {
		this.valueCase = 3;
		this.value = bool;
	}

	public final void setDoubleValue(double d) {
		this.valueCase = 4;
		this.value = d;
	}

	public final void setStringValue(String s) {
		s.getClass();
		this.valueCase = 5;
		this.value = s;
	}

	public final void setBytesValue(StorageSecret bs) {
		bs.getClass();
		this.valueCase = 6;
		this.value = bs;
	}

	/**
	 * Maps the stored case to a second numbering, e.g. valueCase 4 (double) gives 3 and unset 0
	 * gives 6; any unlisted value gives 0.
	 */
	public final int getValueCaseNumber() {
		switch (this.valueCase) {
			case 0:
				return 6;
			case 2:
				return 1;
			case 3:
				return 2;
			case 4:
				return 3;
			case 5:
				return 4;
			case 6:
				return 5;
			default:
				return 0;
		}
	}

	@Override
	public final Object dynamicMethod(int method) {
		// The request code is shifted down by one; index 0 returns 1, and index 1 or any code
		// outside 1 to 7 reaches the default branch, where throw null raises a
		// NullPointerException.
		int index = method - 1;

		switch (index) {
			case 0:
				return (byte) 1;
			case 2:
				return new RawMessageInfo(
						DEFAULT_INSTANCE,
						"",
						new Object[]{
								"",
								"",
								"",
								""
						}
				);
			case 3:
				return new TypedValue2();
			case 4:
				return new TypedValue2Builder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// The parser is made once under the class lock and then reused; the volatile field
				// is read again inside the lock so two threads cannot both create one.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (TypedValue2.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;

			default:
				throw null;
		}
	}


	public final String getLabel() {
		return this.label;
	}

	public final long getIntValue() {
		return this.valueCase == 2
				? ((Number) this.value).longValue()
				: 0L;
	}

	public final boolean getBoolValue() {
		return this.valueCase == 3
				? ((Boolean) this.value).booleanValue()
				: false;
	}

	public final double getDoubleValue() {
		return this.valueCase == 4
				? ((Number) this.value).doubleValue()
				: 0.0;
	}

	public final String getStringValue() {
		return this.valueCase == 5
				? (String) this.value
				: "";
	}

	public final StorageSecret getBytesValue() {
		return this.valueCase == 6
				? (StorageSecret) this.value
				: StorageSecret.EMPTY;
	}

	public final void setLabel(String str) {
		str.getClass();
		// Bit 0 of bitField0 records that the label was set explicitly.
		this.bitField0 |= 1;
		this.label = str;
	}

	public final void setIntValue(long j) {
		this.valueCase = 2;
		this.value = j;
	}
}
