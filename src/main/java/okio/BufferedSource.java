/*
 * Declares a readable byte source backed by a Buffer. Callers can check, require or request bytes
 * before reading them as primitives, byte strings, strings or arrays, search with indexOf, compare
 * ranges, and peek without consuming anything. It also extends ReadableByteChannel and offers an
 * InputStream view, so one source can serve both stream-style and channel-style readers.
 */
package okio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

import stdlib.Deprecated;
import stdlib.DeprecationLevel;
import stdlib.ReplaceWith;

import org.jetbrains.annotations.Nullable;

public interface BufferedSource extends Source, ReadableByteChannel {

    @NotNull
    public Buffer getBuffer();

    /**
     * Deprecated alias of getBuffer, kept at WARNING level; the replaceWith hint steers callers to
     * the buffer property.
     */
    @Deprecated(message = "moved to val: use getBuffer() instead", replaceWith = @ReplaceWith(expression = "buffer", imports = {}), level = DeprecationLevel.WARNING)
    @NotNull
    public Buffer buffer();

    public boolean exhausted() throws IOException;

    /**
     * require throws when the requested byte count cannot be buffered, while request reports the
     * same condition as a false result.
     */
    public void require(long byteCount) throws IOException;

    public boolean request(long byteCount) throws IOException;

    /**
     * readShort, readInt and readLong read big-endian values, while readShortLe reads
     * little-endian ones.
     */
    public byte readByte() throws IOException;

    public short readShort() throws IOException;

    public int readInt() throws IOException;

    public long readLong() throws IOException;

    public short readShortLe() throws IOException;

    public int O() throws IOException;

    public long B() throws IOException;

    public long M() throws IOException;

    public void skip(long byteCount) throws IOException;

    @NotNull
    public ByteString readByteString() throws IOException;

    @NotNull
    public ByteString readByteString(long byteCount) throws IOException;


    /**
     * select compares the next bytes against the Options entries and returns the index of the
     * entry it matched, or -1 when none match.
     */
    public int select(@NotNull Options options) throws IOException;

    public void readFully(@NotNull byte[] sink) throws IOException;

    /**
     * Unlike readFully, both read overloads may return fewer bytes than asked for, and they return
     * -1 once the source is exhausted.
     */
    public int read(@NotNull byte[] sink) throws IOException;

    public int read(@NotNull byte[] sink, int offset, int byteCount) throws IOException;


    public void readFully(@NotNull Buffer sink, long byteCount) throws IOException;

    public long readAll(@NotNull Sink sink) throws IOException;

    @NotNull
    public String readString(@NotNull Charset charset) throws IOException;

    @NotNull
    public String readString(long byteCount, @NotNull Charset charset) throws IOException;

    @NotNull
    public String I() throws IOException;

    @NotNull
    public String G(long byteCount) throws IOException;

    @NotNull
    public String z() throws IOException;

    @NotNull
    public String q(long byteCount) throws IOException;

    /**
     * A null result means the source was exhausted before any line could be read, so callers must
     * null-check it in their loops.
     */
    public @Nullable String readUtf8Line() throws IOException;

    public int w() throws IOException;


    @NotNull
    public byte[] readByteArray() throws IOException;

    @NotNull
    public byte[] readByteArray(long byteCount) throws IOException;

    /**
     * The indexOf and indexOfElement searches return -1 when nothing matches rather than throwing.
     */
    public long indexOf(@NotNull ByteString bytes) throws IOException;

    public long C0(@NotNull ByteString bytes, long fromIndex) throws IOException;

    public long indexOf(byte b) throws IOException;

    public long indexOf(byte b, long fromIndex) throws IOException;

    public long indexOf(byte b, long fromIndex, long toIndex) throws IOException;

    public long indexOfElement(@NotNull ByteString targetBytes) throws IOException;

    public long X(@NotNull ByteString targetBytes, long fromIndex) throws IOException;

    public boolean rangeEquals(long offset, @NotNull ByteString bytes) throws IOException;

    public boolean rangeEquals(long offset, @NotNull ByteString bytes, int bytesOffset, int byteCount) throws IOException;

    @NotNull
    public InputStream inputStream();

    public long m() throws IOException;

    /**
     * peek returns a source that reads ahead through the buffered bytes without consuming them
     * from this one.
     */
    @NotNull
    public BufferedSource peek();
}
