// Stands in for a network pipeline's stage (the interceptor chain's step); only passed on.
package pipeline

class Stage
