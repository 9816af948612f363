/*
 * Wraps an output stream and reports the cumulative number of bytes written to a ProgressListener
 * after each write.
 */
package xyz.belnenix.cloudposlib.network;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import xyz.belnenix.cloudposlib.listener.ProgressListener;

public class NetWorkOutputStream extends FilterOutputStream {
	private ProgressListener listener;  
    private long transferred;  
      
    public NetWorkOutputStream(OutputStream out, ProgressListener listener) {   
        super(out);   
        this.listener = listener;  
        this.transferred = 0;  
    }  

    @Override
    public void write(int oneByte) throws IOException { 
        out.write(oneByte);  
        transferred++;
        listener.progress(transferred);  
    }
    
    /**
     * FilterOutputStream.write(byte[]) delegates to this method, so whole-array writes are counted
     * here too; the count grows only after the underlying write returns without throwing.
     */
    @Override
    public void write(byte[] buffer, int offset, int length)  
            throws IOException {  
        out.write(buffer, offset, length);  
        transferred += length;  
        listener.progress(transferred);  
    }

}
