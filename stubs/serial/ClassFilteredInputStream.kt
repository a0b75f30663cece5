// Stands in for an ObjectInputStream that resolves only the expected class (and the types its
// fields need from java.*).
package serial

import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

class ClassFilteredInputStream(private val expected: Class<*>, input: InputStream) : ObjectInputStream(input) {
    override fun resolveClass(desc: ObjectStreamClass): Class<*> {
        if (desc.name != expected.name && !desc.name.startsWith("java.") && !desc.name.startsWith("[")) {
            throw InvalidClassException(desc.name, "unexpected class")
        }
        return super.resolveClass(desc)
    }
}
