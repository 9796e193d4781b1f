/*
 * Implements T0.b_2 and adds no fields or methods of its own.
 */
package app.ui;

final public class NoOpCallback implements T0.b_2 {
    public NoOpCallback() {
    }
}
