// Stands in for a Flutter plugin channel's MethodChannel.Result under another name: results.MethodResult.
package channel

typealias MethodResult = results.MethodResult
