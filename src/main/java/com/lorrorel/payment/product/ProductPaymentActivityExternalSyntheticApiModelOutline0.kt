/*
 * Declares an empty class with no members or behavior.
 */
package com.lorrorel.payment.product

class ProductPaymentActivityExternalSyntheticApiModelOutline0
