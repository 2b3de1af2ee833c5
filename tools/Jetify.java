// Rewrites an AAR built on the old support library to AndroidX names (Jetifier's processor, served
// from Maven Central). Usage: java -cp 'jetifier-libs/*' tools/Jetify.java in.aar out.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, null, null);
        // Takes the input AAR then the output AAR; any further arguments are ignored, and with
        // fewer than two, args[1] throws ArrayIndexOutOfBoundsException before transform runs.
        processor.transform(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}
