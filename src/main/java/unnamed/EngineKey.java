/*
 * Lookup key for a load. Two keys are equal only when all eight parts match: model, signature,
 * width, height, transformations, resource class, transcode class and options. hashCode folds the
 * same eight values and caches the result in a field, which makes the key usable in hash-based
 * maps. It cannot contribute to a disk cache digest, because updateDiskCacheKey always throws.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;
import java.util.Map;

public final class EngineKey implements Key {
    /**
     * Cached hash, where 0 means not yet computed. A key whose real hash comes out as 0 is
     * therefore recomputed on every hashCode() call.
     */
    public int hash;
    public final Class<?> resourceClass;
    public final Object model;
    public final Options options;
    public final Class<?> transcodeClass;
    public final Key signature;
    public final Map<Class<?>, Transformation<?>> transformations;
    public final int width;
    public final int height;

    public EngineKey(Object model, Key key, int width, int height, Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass, Class<?> transcodeClass, Options options) {
        // Every reference argument is null-checked here, so equals and hashCode can dereference
        // fields without guards. Width and height are taken unchecked.
        this.model = Preconditions.checkNotNull(model);
        this.signature = Preconditions.checkNotNull(key, "Signature must not be null");
        this.width = width;
        this.height = height;
        this.transformations = Preconditions.checkNotNull(transformations);
        this.resourceClass = Preconditions.checkNotNull(resourceClass, "Resource class must not be null");
        this.transcodeClass = Preconditions.checkNotNull(transcodeClass, "Transcode class must not be null");
        this.options = Preconditions.checkNotNull(options);
    }

    @Override // com.bumptech.glide.load.Key
    public final boolean equals(Object obj) {
        if (obj instanceof EngineKey) {
            EngineKey engineKey = (EngineKey) obj;
            // Transformations and options are compared with equals, so their contents decide, not
            // their identity. Any non-EngineKey argument, null included, falls through to false.
            if (this.model.equals(engineKey.model) && this.signature.equals(engineKey.signature) && this.height == engineKey.height && this.width == engineKey.width && this.transformations.equals(engineKey.transformations) && this.resourceClass.equals(engineKey.resourceClass) && this.transcodeClass.equals(engineKey.transcodeClass) && this.options.equals(engineKey.options)) {
                return true;
            }
        }
        return false;
    }

    @Override // com.bumptech.glide.load.Key
    public final int hashCode() {
        if (this.hash == 0) {
            // Uses the usual 31-multiplier fold in the order model, signature, width, height,
            // transformations, resource class, transcode class, options. For example, a model hash
            // of 1 and a signature hash of 2 give 1*31+2 = 33 before width is added. Int overflow
            // simply wraps.
            int hashCode = this.model.hashCode();
            this.hash = hashCode;
            int hashCode2 = this.signature.hashCode() + (hashCode * 31);
            this.hash = hashCode2;
            int i = (hashCode2 * 31) + this.width;
            this.hash = i;
            this.hash = (i * 31) + this.height;
            int hashCode3 = this.transformations.hashCode() + (this.hash * 31);
            this.hash = hashCode3;
            int hashCode4 = this.resourceClass.hashCode() + (hashCode3 * 31);
            this.hash = hashCode4;
            int hashCode5 = this.transcodeClass.hashCode() + (hashCode4 * 31);
            this.hash = hashCode5;
            this.hash = this.options.hashCode() + (hashCode5 * 31);
        }
        return this.hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EngineKey{model=");
        sb.append(this.model);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", resourceClass=");
        sb.append(this.resourceClass);
        sb.append(", transcodeClass=");
        sb.append(this.transcodeClass);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", hashCode=");
        // Prints the cached field directly, so it shows 0 until hashCode() has run at least once.
        sb.append(this.hash);
        sb.append(", transformations=");
        sb.append(this.transformations);
        sb.append(", options=");
        sb.append(this.options);
        sb.append('}');
        return sb.toString();
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Any attempt to write this key into a message digest throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
