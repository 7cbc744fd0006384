/*
 * Builds one Guava escaper when the class loads, which swaps quotes, apostrophes, ampersands and
 * angle brackets for entities, and hands that one instance to all callers.
 */
package app.html;

import com.google.common.escape.Escaper;
import com.google.common.escape.Escapers;
import androidx.annotation.Keep;

@Keep
public final class HtmlEscaper {

	private static final Escaper escaper;

	static {
		escaper = Escapers.builder()
				// xml转义字符
				.addEscape('"', "&quot;")
				.addEscape('\'', "&#39;")
				.addEscape('&', "&amp;")
				.addEscape('<', "&lt;")
				.addEscape('>', "&gt;")
				.build();
	}

	private HtmlEscaper() {
	}

	public static Escaper getEscaper() {
		return escaper;
	}

}
