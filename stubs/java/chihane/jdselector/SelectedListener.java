// Stand-in for chihane.jdselector.SelectedListener (the JD-style address selector library, which
// no registry serves), written from the app's implementation.
package chihane.jdselector;

import java.util.ArrayList;

public interface SelectedListener {
    /**
     * One entry per level, top first; a level left without entries gives null.
     */
    void onAddressSelected(ArrayList<ISelectAble> selected);
}
