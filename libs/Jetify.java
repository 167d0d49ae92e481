import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Does for the classes under the given folders what the Android build's Jetifier does for libraries still
 * built against the support library: points their references at the AndroidX classes that replaced them.
 * Usage: java -cp <asm jars> Jetify.java <classes dir> <package folder>...
 */
public class Jetify {
    static final Map<String, String> MOVED = new LinkedHashMap<>();
    static {
        MOVED.put("android/support/annotation/", "androidx/annotation/");
        MOVED.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        MOVED.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        MOVED.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        MOVED.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        MOVED.put("android/support/v4/view/", "androidx/core/view/");
        MOVED.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        MOVED.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : MOVED.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        for (int i = 1; i < args.length; i++) {
            try (Stream<Path> files = Files.walk(Path.of(args[0], args[i]))) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    ClassReader reader = new ClassReader(Files.readAllBytes(file));
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    Files.write(file, writer.toByteArray());
                }
            }
        }
    }
}
