/*
 * Holds the display data for one invoice row.
 */
package app.model2

data class InvoiceDataItem(
    private val icon: Int =0,
    val title: String? =null,
    val message: String? =null,
    private val amount: String? =null,
    private val isDivider: Boolean =false,
    private val bgColor: Int=0,
){
    /**
     * Prints message under the label msg; the private fields still appear here and take part in
     * the generated equals.
     */
    override fun toString(): String {
        return "InvoiceDataItem(icon=$icon, title=$title, msg=$message, amount=$amount, isDivider=$isDivider, bgColor=$bgColor)"
    }
}
