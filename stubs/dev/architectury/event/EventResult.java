package dev.architectury.event;

/** Stand-in for Architectury's EventResult: pass on, or stop the game's own handling. */
public record EventResult(boolean interruptsFurtherEvaluation, Boolean value) {
	public static EventResult pass() {
		return new EventResult(false, null);
	}

	public static EventResult interruptTrue() {
		return new EventResult(true, true);
	}

	public static EventResult interruptFalse() {
		return new EventResult(true, false);
	}
}
