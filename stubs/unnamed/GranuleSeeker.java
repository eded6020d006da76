// Stand-in for media3's OggSeeker: makes the seek map, starts a seek to a granule, and reads towards it.
package unnamed;

public interface GranuleSeeker {
    SeekIndex createSeekMap();

    void startSeek(long position);

    long read(ExtractorInput input);
}
