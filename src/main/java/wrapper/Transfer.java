/*
 * Copies raw bytes between a named file and a caller's stream in either direction through a
 * 32768-byte buffer, returning how many bytes were copied. Each method flushes its output before
 * returning.
 */
package wrapper;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Transfer {
	private static int bufferSize = 4 * 8 * 1024 ;
	
	public static int fileToStream( String fileName, OutputStream out ) throws Exception {
		FileInputStream file = new FileInputStream( fileName ) ;
		try {
			int             len, count = 0 ;
			byte[]          buf = new byte[bufferSize] ;
			while ( ( len = file.read( buf ) ) != -1 ) {
				out.write( buf, 0, len ) ;
				count += len ;
			}
			// The flush pushes the written bytes on, but out stays open for the caller to close.
			out.flush();
			return count ;
		} finally {
			file.close() ;
		}
	}
	
	public static int streamToFile( InputStream inp, String fileName ) throws Exception {
		FileOutputStream file = new FileOutputStream( fileName ) ;
		try {
			// This method never closes inp, so the caller still owns it.
			BufferedInputStream in = new BufferedInputStream( inp, bufferSize ) ;
			int                 len, count = 0 ;
			byte[]              buf = new byte[bufferSize] ;
			
			while ( ( len = in.read( buf ) ) != -1 ) {
				file.write( buf, 0, len ) ;
				count += len;
			}
			file.flush();
			return count ;
		} finally {
			// The file is closed even if a read or write fails, though the constructor has already
			// created or truncated it.
			file.close() ;
		}
	}
	
}
