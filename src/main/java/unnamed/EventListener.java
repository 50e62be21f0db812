/*
 * Callback interface that receives a ResultData through its single onResult method.
 */
package unnamed;

public interface EventListener {

    public void onResult(ResultData result);
}
