package app.path;

import androidx.annotation.RestrictTo;

/**
 * 库内标记接口。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryScope {
}
