/*
 * Singleton holding one mutable Token list that every caller in the process shares.
 */
package app.model2

import com.lorrorel.payment.models.Token

object ItemStore{
  val items : ArrayList<Token> = arrayListOf()
}
