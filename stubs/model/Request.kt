// Stands in for a network pipeline's request and response; only passed on.
package model

class Request

class Response
