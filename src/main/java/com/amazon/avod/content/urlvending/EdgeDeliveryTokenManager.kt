/*
 * Declares a class with no fields, constructor parameters or methods.
 */
package com.amazon.avod.content.urlvending

class EdgeDeliveryTokenManager {
}
