// Stand-in for chihane.jdselector.ISelectAble (the JD-style address selector library, which no
// registry serves), written from the app's implementations and calls: one pickable entry.
package chihane.jdselector;

public interface ISelectAble {
    String getName();

    int getId();

    Object getArg();
}
