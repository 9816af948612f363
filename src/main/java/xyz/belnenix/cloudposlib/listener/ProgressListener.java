/*
 * Callback that receives a progress amount as a long size.
 */
package xyz.belnenix.cloudposlib.listener;

public interface ProgressListener {
	public void progress(long size);
}
