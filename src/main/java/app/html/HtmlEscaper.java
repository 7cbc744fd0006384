package app.html;

import app.common.AdManager2;
import app.common.ShareParams;
import androidx.annotation.Keep;

@Keep
public final class HtmlEscaper {

	private static final ShareParams escaper;

	static {
		// Built once at class load and shared; it maps the five XML-special characters to
		// entities.
		escaper = AdManager2.builder()
				// xml转义字符
				.add('"', "&quot;")
				.add('\'', "&#39;")
				.add('&', "&amp;")
				.add('<', "&lt;")
				.add('>', "&gt;")
				.build();
	}

	private HtmlEscaper() {
	}

	public static ShareParams getEscaper() {
		return escaper;
	}

}
