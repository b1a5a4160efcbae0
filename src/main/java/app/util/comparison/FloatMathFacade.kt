/*
 * Empty final subclass of FloatMath that declares no members.
 */
package app.util.comparison

class FloatMathFacade:FloatMath() {


}
