// Stands in for a growable array of references and its size.
package refs

import java.lang.ref.Reference

class ReferenceArray {
    var items: Array<Reference<*>?> = arrayOfNulls(0)
    var size = 0
}
