// Stand-in for com.github.lanvetix.keyboard.OnKeyActionListener (the plate keyboard library, which
// no registry serves), written from the app's implementation.
package com.github.lanvetix.keyboard;

public interface OnKeyActionListener {
    /**
     * The commit button was pressed; input is the whole plate.
     */
    void onFinish(String input);

    /**
     * A key changed one character; input is the whole plate as it now stands.
     */
    void onProcess(String input);
}
