package models

/** A model read from a response body. */
interface ResponseModel
