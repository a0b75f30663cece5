// Stands in for Compose UI's focus-requester node, which requests focus for the first focus target
// at or below it.
package W

class O_2 : U0.n_2()
