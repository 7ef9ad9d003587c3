/*
 * Creates transports that all share one transport context and runtime, allowing only encodings
 * from a fixed set. The three-argument getTransport picks the "proto" encoding, then uses the same
 * check as the four-argument form.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.Set;

public final class EncodedTransportFactory implements TransportFactory {

  /**
   * The encodings this factory accepts; any other encoding is rejected when a transport is
   * requested.
   */
  public final Set<Encoding> encodings;
  public final TransportContext transportContext;
  public final TransportRuntime transportRuntime;

  public EncodedTransportFactory(
      Set<Encoding> encodings, TransportContext transportContext, TransportRuntime transportRuntime) {

    this.encodings = encodings;
    this.transportContext = transportContext;
    this.transportRuntime = transportRuntime;
  }

  /**
   * The "proto" encoding is used by default, so a factory whose set lacks it throws
   * IllegalArgumentException even from this overload.
   */
  @Override
  public <T> Transport<T> getTransport(String name, Class<T> payloadType,
      Transformer<T, byte[]> transformer) {

    return getTransport(name, payloadType, Encoding.of("proto"), transformer);
  }

  @Override
  public <T> Transport<T> getTransport(
      String name,
      Class<T> payloadType,
      Encoding payloadEncoding,
      Transformer<T, byte[]> transformer) {

    // Membership uses the set's contains, so the check relies on Encoding's equals and hashCode.
    if (!this.encodings.contains(payloadEncoding)) {
      throw new IllegalArgumentException(
          String.format(
              "%s is not supported byt this factory. Supported encodings are: %s.",
              payloadEncoding, encodings));
    }

    // Each call builds a new transport from the shared context and runtime plus this call's name,
    // encoding and transformer.
    return new com.google.android.datatransport.runtime.d<>(
        transportContext, name, payloadEncoding, transformer, transportRuntime);
  }
}
