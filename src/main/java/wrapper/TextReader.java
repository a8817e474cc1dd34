/*
 * Reads a whole character source into one String, decoding its bytes with the charset the caller
 * names. Both methods fill a char buffer repeatedly and append each chunk until read returns -1.
 */
package wrapper;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TextReader {
	
	/**
	 * 4 * 8 * 1024 = 32768, used as both the read buffer length and the builder's starting
	 * capacity.
	 */
	private static int    bufferSize = 4 * 8 * 1024 ;
	
	public static String fromFile( String fileName, String charsetName ) throws Exception {
		InputStreamReader file = new InputStreamReader( new FileInputStream( fileName ), charsetName ) ;
		try {
			StringBuilder     text = new StringBuilder( bufferSize ) ;
			int               len ;
			char[]            buf = new char[bufferSize] ;
			while ( ( len = file.read( buf ) ) >= 0 ) {
				text.append( buf, 0, len ) ;
			}
			return text.toString() ;
		} finally {
			// Closing in finally releases the file even when decoding or reading throws.
			file.close() ;
		}
	}
	
	/**
	 * Neither the reader nor the caller's stream is closed here, so the caller keeps ownership of
	 * the stream.
	 */
	public static String fromStream( InputStream stream, String charsetName ) throws Exception {
		InputStreamReader in = new InputStreamReader( stream, charsetName ) ;
		StringBuilder     text = new StringBuilder( bufferSize ) ;
		int               len ;
		char[]            buf = new char[bufferSize] ;
		while ( ( len = in.read( buf ) ) >= 0 ) {
			text.append( buf, 0, len ) ;
		}
		return text.toString() ;
	}
	
}
