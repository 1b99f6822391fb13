/*
 * Contract for objects that keep one int index, settable and readable.
 */
package kr.co.dralero.valrazo.presentation.common.view;

public interface IndexHolder {
    void setIndex(int index);

    int getIndex();
}
