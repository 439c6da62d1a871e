// Stand-in for a disposable registration handle (DisposableHandle-like).
package unnamed;

public class JobHandle {
    public boolean released;

    public void release() {
        released = true;
    }
}
