/*
 * A static helper that cannot be instantiated; it appends to the given builder, changing it, and
 * returns its text.
 */
package text;

/**
 * Ends a StringBuilder chain.
 */
public final class TextBuilder {

	private TextBuilder() {
	}

	/** Appends value and suffix and returns the whole text. */
	public static String finish(StringBuilder sb, String value, String suffix) {
		return sb.append(value).append(suffix).toString();
	}
}
