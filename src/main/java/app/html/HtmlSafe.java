/*
 * Declares an empty interface that carries the @Api and @TypeMarker annotations.
 */
package app.html;

import app.api.Api;
import app.meta.TypeMarker;

@Api
@TypeMarker
public interface HtmlSafe {

}
