/*
 * An empty interface, so implementing it adds no methods or state.
 */
package tasks

interface ResultSource
