/*
 * Stores the beta names and the integer version as given, in public final fields.
 */
package networking;

import java.util.Set;

/** API version sent with requests: the beta headers and a version number. */
public final class ApiVersion {
    public final Set<String> betas;
    public final int version;

    public ApiVersion(Set<String> betas, int version) {
        this.betas = betas;
        this.version = version;
    }
}
