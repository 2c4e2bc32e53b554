package ai.metaverse.epsonprinter;

/** Binding-variable ids, as the data-binding compiler would write them (the mapper's InnerBrLookup). */
public class BR {
  public static final int _all = 0;

  public static final int isLifeTime = 1;

  public static final int isLoadingView = 2;

  public static final int nameProduction = 3;

  public static final int price = 4;

  public static final int printerCounter = 5;
}
