/*
 * Checks TextReader and Transfer against one UTF-16LE sample: decoding from a file or a stream
 * must return the original text, copies must keep every byte and return the byte count, and bad
 * paths or charset names must raise the expected exceptions.
 */
package wrapper;

import static org.junit.Assert.* ;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WrapperTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder() ;
	
	/**
	 * 9000 NUL chars each become the 8-char phrase, giving 72000 chars; all are in the BMP, so the
	 * UTF-16LE encoding below is 144000 bytes.
	 */
	private String  text = new String( new char[9000] ).replace( "\0", "Grüße € " ) ;
	private byte[]  bytes = text.getBytes( StandardCharsets.UTF_16LE ) ;
	
	/**
	 * Writes data to a new file in the per-test temporary folder and returns its path.
	 */
	private String file( byte[] data ) throws Exception {
		return Files.write( folder.newFile().toPath(), data ).toString() ;
	}
	
	@Test
	public void fromFile() throws Exception {
		assertEquals( text, TextReader.fromFile( file( bytes ), "UTF-16LE" ) ) ;
	}
	
	@Test
	public void fromStream() throws Exception {
		assertEquals( text, TextReader.fromStream( new ByteArrayInputStream( bytes ), "UTF-16LE" ) ) ;
	}
	
	@Test
	public void fileToStream() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream() ;
		// The 1 MiB buffer exceeds the 144000 bytes, so out only receives them if fileToStream
		// flushes or closes the stream it is given.
		assertEquals( bytes.length, Transfer.fileToStream( file( bytes ), new BufferedOutputStream( out, 1 << 20 ) ) ) ;
		assertArrayEquals( bytes, out.toByteArray() ) ;
	}
	
	@Test
	public void streamToFile() throws Exception {
		// Prefilled with twice as many zero bytes, so the exact-content check below fails unless
		// the old tail is cut off.
		String  name = file( new byte[bytes.length * 2] ) ;
		assertEquals( bytes.length, Transfer.streamToFile( new ByteArrayInputStream( bytes ), name ) ) ;
		assertArrayEquals( bytes, Files.readAllBytes( Paths.get( name ) ) ) ;
	}
	
	@Test
	public void errors() throws Exception {
		// This path is never created.
		String  missing = folder.getRoot() + "/missing" ;
		assertThrows( FileNotFoundException.class, () -> TextReader.fromFile( missing, "UTF-8" ) ) ;
		assertThrows( FileNotFoundException.class, () -> Transfer.fileToStream( missing, new ByteArrayOutputStream() ) ) ;
		assertThrows( UnsupportedEncodingException.class, () -> TextReader.fromFile( file( bytes ), "no-such-charset" ) ) ;
		assertThrows( UnsupportedEncodingException.class, () -> TextReader.fromStream( new ByteArrayInputStream( bytes ), "no-such-charset" ) ) ;
	}
	
}
