/*
 * Saves standard input to file args[0], reads it back as text in charset args[1] by path and by
 * stream, then echoes it to standard output, printing each result.
 */
import java.io.FileInputStream;
import wrapper.TextReader;
import wrapper.Transfer;

public class Example {
	
	public static void main( String[] args ) throws Exception {
		System.out.println( "streamToFile: " + Transfer.streamToFile( System.in, args[0] ) ) ;
		System.out.println( "fromFile: " + TextReader.fromFile( args[0], args[1] ) ) ;
		System.out.println( "fromStream: " + TextReader.fromStream( new FileInputStream( args[0] ), args[1] ) ) ;
		System.out.println( "fileToStream: " + Transfer.fileToStream( args[0], System.out ) ) ;
	}
	
}
