package unnamed;

/** Contains the schemas of map fields for full runtime and lite runtime. */
public final class MapSchemas {
  public static final MapFieldSchema fullSchema = loadSchemaForFullRuntime();
  public static final MapFieldSchema liteSchema = new MapFieldSchema();

  /**
   * Any failure to load or instantiate the class by name leaves fullSchema null, so callers must
   * handle null.
   */
  private static MapFieldSchema loadSchemaForFullRuntime() {
    try {
      return (MapFieldSchema)
          Class.forName("com.google.protobuf.MapFieldSchemaFull")
              .getDeclaredConstructor()
              .newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
