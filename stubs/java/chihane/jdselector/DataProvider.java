// Stand-in for chihane.jdselector.DataProvider (the JD-style address selector library, which no
// registry serves), written from the app's implementation: the Selector asks it for the entries
// of one level and gets them through the receiver.
package chihane.jdselector;

import java.util.List;

public interface DataProvider {

    /**
     * @param currentDeep the level asked for, 0 = top
     * @param preId       getId() of the entry picked one level up (0 for the top level)
     * @param position    its position in that level's list (0 for the top level)
     */
    void provideData(int currentDeep, int preId, int position, DataReceiver receiver);

    interface DataReceiver {
        /**
         * The entries of the level asked for; the list is copied, so the sender may reuse it.
         */
        void send(List<ISelectAble> data);
    }
}
