// Stand-in for the options an image payload is loaded with (an image cache's key part).
package unnamed;

public class PayloadOptions {
}
