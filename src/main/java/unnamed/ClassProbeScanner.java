package unnamed;

import org.jacoco.core.internal.flow.ClassProbesVisitor;
import org.jacoco.core.internal.flow.MethodProbesVisitor;

/**
 * Records the class's probe count and whether it has any concrete method besides the static
 * initializer. It never visits method bodies.
 */
public class ClassProbeScanner extends ClassProbesVisitor {
   public int totalProbeCount = 0;
   // Set once a non-abstract method other than the static initializer is seen.
   public boolean hasMethods = false;

   @Override
   public final void visitTotalProbeCount(int count) {
      this.totalProbeCount = count;
   }

   @Override
   public final MethodProbesVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
      // 1024 is the JVM ACC_ABSTRACT access flag, so abstract methods do not count.
      if (!"<clinit>".equals(name) && (access & 1024) == 0) {
         this.hasMethods = true;
      }

      // Returning null skips probe visiting inside the method.
      return null;
   }
}
