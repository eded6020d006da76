// Stand-in for Glide's DiskCacheProvider (obfuscated as e), handed to each job the engine creates.
package com.bumptech.glide.load.engine;

public class e {
}
