package com.evnetra.neofrogmi.helpers.cpg;

import com.evnetra.neofrogmi.helpers.ActivityTreeManager;
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper;
import com.evnetra.neofrogmi.helpers.SessionManager;
import com.evnetra.neofrogmi.models.ScreenModel;
import com.evnetra.neofrogmi.models.others.cpg.CPGAvailability;
import com.evnetra.neofrogmi.models.others.cpg.CPGCategory;
import com.evnetra.neofrogmi.models.others.cpg.CPGPlace;
import com.evnetra.neofrogmi.models.others.cpg.CPGProduct;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

//@Objetivo Helper para la creación, carga y validación del método de activities CPG
public class CPGActivityHelper
{
    private final ActivityTreeManager mActivityTreeManager;
    public static String BUNDLE_INCLUDE_CATEGORIES = "BUNDLE_INCLUDE_CATEGORIES";
    public static String BUNDLE_INCLUDE_PRODUCTS   = "BUNDLE_INCLUDE_PRODUCTS";
    private final SessionManager mSessionManager;
    private final ActivityTreeModel mExecutionTree;
    private final CPGManager mCPGManager;
    public static final String KEY_CATEGORIES = "KEY_CATEGORIES";
    public static final String KEY_PRODUCTS = "KEY_PRODUCTS";

    /**
     * Filled only by setUpProductCategoryIndex, under KEY_CATEGORIES and KEY_PRODUCTS, each
     * holding a list of CPGElementPath.
     */
    Hashtable index = new Hashtable();

    /**
     * A Realm instance is tied to the thread that opened it. This helper and every object it
     * returns must be used on the thread that constructed it.
     */
    private final Realm mRealm = Realm.getInstance(RealmConfigs.Companion.getRealmUserConfig());

    //@Objetivo Constructor de la clase
    public CPGActivityHelper(ActivityTreeModel executionTree)
    {
        this.mExecutionTree = executionTree;
        // Both managers share this helper's Realm instance, so the objects they return belong to
        // it.
        mActivityTreeManager = new ActivityTreeManager(mRealm);
        this.mSessionManager = SessionManager.Companion.getInstance(NeoCaldatoApplication.Companion.getContext());
        this.mCPGManager = new CPGManager(mRealm);
    }

    //@Objetivo DTO para el uso interno de los datos de un path de CPG.
    public static class CPGElementPath
    {
        public CPGPlace place;
        public CPGCategory category;
        public CPGProduct product;

        //@Objetivo Constructor por defecto para no producto
        CPGElementPath(CPGPlace place, CPGCategory category)
        {
            this.place = place;
            this.category = category;
            // A null product marks a category-only path. isProduct and isAvailable rely on this.
            this.product = null;
        }

        //@Objetivo Constructor por defecto para producto
        public CPGElementPath(CPGPlace place, CPGCategory category, CPGProduct product)
        {
            this.place = place;
            this.category = category;
            this.product = product;
        }
        //@Objetivo Indica si el path corresponde a un producto
        public boolean isProduct()
        {
            return this.product != null;
        }
    }

    //@Objetivo Como y cuando se recorre el elemento completo
    public boolean activityIsCompleted()
    {
        this.mExecutionTree.sourceScreenHasRequired(ScreenModel.Companion.getTYPE_CPG_PRODUCT_SCREEN());

        // The activity is complete only when at least one category counts as finished and, in
        // addition, every category section passes categorySectionIsCompleted.
        if(almostOneCategoryIsFinished())
        {
            return categorySectionIsCompleted();
        }

        return false;
    }

    //@Objetivo Validacion que detecta si al menos una categoria fue finalizada
    private boolean almostOneCategoryIsFinished()
    {
        for(ScreenModel category : this.getCategoryNodes())
        {
            // A category without questions counts only if it also has a product that was shown and
            // finished. A category with no products and no questions never counts. Neither does
            // one whose question list is null.
            if(isACompletedCategoryWithoutQuestionnaire(category))
            {
                if(categoryHasProducts(category))
                {
                    if(category.getNodes() != null)
                    {
                        if(atLeastOneProductIsCompleted(category.getNodes()))
                        {
                            return true;
                        }
                    }

                    continue;
                }

                continue;
            }

            // A shown category with questions counts by its answers alone. Its products are not
            // looked at.
            if(isACategoryWithQuestionnaire(category))
            {
                if(categoryHasRequiredQuestionsCompleted(category))
                {
                    return true;
                }

                continue;
            }
        }

        return false;
    }

    //@Objetivo Valida si al menos uno de los productos de una categoría fue terminado
    private boolean atLeastOneProductIsCompleted(RealmList<ScreenModel> productNodes)
    {
        for(ScreenModel node : productNodes)
        {
            // Both flags are needed. A finished product that was never shown does not count.
            if(node.getWas_showed() && node.getFinished())
            {
                return true;
            }
        }

        return false;
    }

    //@Objetivo Validación que comprueba si una categoria tiene productos
    private boolean categoryHasProducts(ScreenModel category)
    {
        return (category.getNodes() != null  && category.getNodes().size() > 0);
    }

    //@Objetivo Validacion de una categoria que comprueba si su revision fue completada
    private boolean categoryHasRequiredQuestionsCompleted(ScreenModel category)
    {
        boolean sourceScreenHasRequired = this.mExecutionTree.sourceScreenHasRequired(category.getType());

        // Required answers are checked only when the activity flag is on and the source screen of
        // this type has required questions. Otherwise the category's finished flag decides.
        if(categoryQuestionHasMandatoryAnswer() && sourceScreenHasRequired)
        {
            return !category.hasRequiredQuestionsLeft();
        }

        return category.getFinished();
    }

    //@Objetivo Comprueba si una categoria que tiene productos no tiene productos pendientes
    private boolean categoryHasViewedProductsCompleted(ScreenModel category)
    {
        if(category.getNodes() != null && category.getNodes().size() > 0)
        {
            for(ScreenModel productNode : category.getNodes())
            {
                // Products that were never shown are ignored. A category without products passes.
                if(productNode.getWas_showed() && !productNode.getFinished())
                {
                    return false;
                }
            }
        }

        return true;
    }

    //@Objetivo Comprobar que una categoria y todos sus productos se completaron
    private boolean categorySectionIsCompleted()
    {
        for(ScreenModel category : this.getCategoryNodes())
        {
            // Shown categories must pass their questionnaire check. Categories that were never
            // shown still need every shown product to be finished.
            if(category.getWas_showed())
            {
                if(!categoryQuestionnaireIsCompleted(category))
                {
                    return false;
                }

                if(!categoryHasViewedProductsCompleted(category))
                {
                    return false;
                }
            }
            else
            {
                if(!category.getWas_showed())
                {
                    if(!categoryHasViewedProductsCompleted(category))
                    {
                        return false;
                    }
                }

            }
        }

        return true;
    }

    //@Objetivo Si la categoría requiere respuesta obligatoria se obtendrá la respuesta obligatoria del cuestionario de categoría,
    //de lo contrario se revisa si la categoria ya fue completada.
    private boolean categoryQuestionnaireIsCompleted(ScreenModel category)
    {
        boolean sourceScreenHasRequired = this.mExecutionTree.sourceScreenHasRequired(category.getType());

        if(categoryQuestionHasMandatoryAnswer() && sourceScreenHasRequired)
        {
            return !category.hasRequiredQuestionsLeft();
        }

        return category.getFinished();
    }

    //@Objetivo Indica si la actividad exige respuestas obligatorias
    public boolean categoryQuestionHasMandatoryAnswer()
    {
        // Only the exact lowercase string "true" makes answers mandatory.
        return this.mExecutionTree.getProperty("mandatory_answers").equals("true");
    }

    //@Objetivo Regla que comprueba si una categoria mostrada tiene preguntas
    private boolean isACategoryWithQuestionnaire(ScreenModel category)
    {
        return (category.getWas_showed() && category.getQuestions() != null && category.getQuestions().size() > 0);
    }

    //@Objetivo Comprueba si una categoria es completa que no contiene preguntas
    private boolean isACompletedCategoryWithoutQuestionnaire(ScreenModel category)
    {
        return (category.getWas_showed() && category.getQuestions() != null && category.getQuestions().size() == 0 && category.getFinished());
    }

    //@Objetivo Creacion de nodo de producto para un elemento de CPG
    private ScreenModel createProductPath(ScreenModel categoryPath, CPGElementPath path)
    {
        // Returns before any transaction opens. When reached from createPath, the category node
        // may already have been created and committed.
        if(this.getProductSource() == null)
        {
            return null;
        }

        mRealm.beginTransaction();
        ScreenModel productPath = mActivityTreeManager.clonePage(mRealm, this.getProductSource(), this.mExecutionTree.getExecution_uuid());
        productPath.setUuid(path.product.getUuid());
        productPath.setTitle(path.product.getName());

        AdditionalInfoHelper infoHelper = new AdditionalInfoHelper(productPath);
        infoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_ID(), path.place.getUuid());
        infoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_NAME(), path.place.getName());
        infoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_PRODUCT_BARCODE(), path.product.getBarcode());
        infoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_PRODUCT_SKU(), path.product.getSku());

        RealmResults<CPGAvailability> availabilities = this.getAvailabilities(path);

        // Only the first matching availability's uuid is recorded when several exist. With none,
        // the node is marked unavailable and gets an empty availability uuid.
        if(availabilities.size() > 0)
        {
            infoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_AVAILABILITY(), ScreenModel.Companion.getCPG_AVAILABILITY_AVAILABLE());
            infoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_AVAILABILITY_UUID(), availabilities.first().getUuid());
        }
        else
        {
            infoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_AVAILABILITY(), ScreenModel.Companion.getCPG_AVAILABILITY_UNAVAILABLE());
            infoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_AVAILABILITY_UUID(), "");
        }

        productPath.setAdditional_info(infoHelper.getAdditionalInfo());

        // Adding to the managed list must happen inside the open write transaction. The category's
        // node list must not be null.
        categoryPath.getNodes().add(productPath);

        mRealm.commitTransaction();

        return productPath;
    }

    //@Objetivo Creacion de categoria
    private ScreenModel getOrCreateCategoryNode(CPGElementPath path)
    {
        // The contains filter only narrows the candidates, since one place uuid can be a substring
        // of another. The loop below rechecks the exact group id before reusing a category.
        RealmResults<ScreenModel> availableCategories = this.getCategoryNodes()
                .where()
                .contains("additional_info", String.format("grouping_identifier:%s", path.place.getUuid()))
                .equalTo("uuid", path.category.getUuid())
                .findAll();

        for(ScreenModel category : availableCategories)
        {
            AdditionalInfoHelper infoHelper = new AdditionalInfoHelper(category);

            // A category is identified by the pair of place uuid and category uuid. The same
            // category under two places becomes two separate nodes.
            if(infoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_ID()).equals(path.place.getUuid()))
            {
                return category;
            }
        }

        // Opening the write transaction here, after the lookup, makes createPath commit the
        // category before createProductPath opens its own. A product step that returns null still
        // leaves the new category stored. Realm does not allow nested transactions, so callers
        // must not already be inside one.
        mRealm.beginTransaction();

        ScreenModel categorySourceNode = this.getCategorySource();
        ScreenModel categoryNode;
        String execution_uuid = this.mExecutionTree.getExecution_uuid();

        if(categorySourceNode == null)
        {
            // With no category template, a plain object is created and filled by the setters
            // below.
            categoryNode = mRealm.createObject(ScreenModel.class);
        }
        else
        {
            categoryNode = mActivityTreeManager.clonePage(mRealm, categorySourceNode, false, execution_uuid);
        }

        Date timestamp = new Date();

        //Establecemos los datos de primer nivel que dependen del nodo categoria
        categoryNode.setTitle(String.format("%s", path.category.getName()));
        categoryNode.setType(ScreenModel.Companion.getTYPE_CPG_CATEGORY_SCREEN());
        categoryNode.setUuid(path.category.getUuid());
        categoryNode.setTimestamp(timestamp);
        // These overwrite anything copied from the template. A cloned node and a freshly created
        // node end up with the same empty values.
        categoryNode.setInitial_question("");
        categoryNode.setFinal_question("");
        categoryNode.setNode_id("");
        categoryNode.setExecution_uuid(this.mExecutionTree.getExecution_uuid());
        categoryNode.setCreator_uuid("");

        // Built without the node, unlike the product path. The stored info starts from just the
        // two group keys below.
        AdditionalInfoHelper infoHelper = new AdditionalInfoHelper();
        infoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_NAME(), path.place.getName());
        infoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_ID(), path.place.getUuid());
        categoryNode.setAdditional_info(infoHelper.getAdditionalInfo());

        //Ingresamos la categoría recién creada a la lista de nodos de categoría que corresponden a esta ejecución
        getCategoryNodes().add(categoryNode);

        mRealm.commitTransaction();

        return categoryNode;
    }

    //@Objetivo Creacion de un path para un formato de tipo CPG
    public ScreenModel createPath(CPGElementPath path)
    {
        //Es necesario primero obtener o crear la categoria en los nodes
        //principales.
        ScreenModel categoryNode = getOrCreateCategoryNode(path);

        if(path.isProduct())
        {
            //Este metodo se encarga de generar el nodo de producto correspondiente a
            //La ruta especificada y luego insertarlo en el nodo de categoria identificado en el path.
            return createProductPath(categoryNode, path);
        }

        return categoryNode;
    }

    //@Objetivo Validacion que verifica que el path ya existe dentro de las categorias de la tabla activitytreemodel
    public boolean existsOnExecutionTree(CPGElementPath path)
    {
        for(ScreenModel category : this.getCategoryNodes())
        {
            AdditionalInfoHelper infoHelper = new AdditionalInfoHelper(category);

            if(infoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_ID()).equals(path.place.getUuid()))
            {
                if(category.getUuid().equals(path.category.getUuid()))
                {
                    // For product paths, only the product uuid is compared within the matching
                    // category. The search goes on to any other category with the same place and
                    // category.
                    if(path.isProduct())
                    {
                        // The category's node list must not be null.
                        for(ScreenModel product : category.getNodes())
                        {
                            if(product.getUuid().equals(path.product.getUuid()))
                            {
                                return true;
                            }
                        }

                        continue;
                    }

                    return true;
                }
            }
        }

        return false;
    }

    //@Objetivo Agrega al nodo de producto las preguntas clonadas de la plantilla de producto
    public void fillProductNodeWithQuestions(ScreenModel productNode)
    {
        // This appends without checking what is already there, so call it only when
        // productNodeShouldBeQuestionFilled is true. It needs a product template. No transaction
        // is opened here, so when the node is a managed Realm object the caller must already be in
        // one.
        productNode.getQuestions().addAll(mActivityTreeManager.cloneQuestions(mRealm, this.getProductSource().getQuestions(), productNode));
    }

    //@Objetivo Busca un elemento path a través de su UUID en el indice
    public CPGElementPath findElementPathByUUID(String placeUuid, String categoryUuid, String productUuid)
    {
        // Same key as KEY_PRODUCTS. setUpProductCategoryIndex must have stored at least one
        // product path, because Hashtable.get returns null for a missing key and the loop needs a
        // list.
        ArrayList<CPGElementPath> products = (ArrayList<CPGElementPath>) this.index.get("KEY_PRODUCTS");

        for(CPGElementPath path : products)
        {
            boolean placeutuMatch = path.place.getUuid().equals(placeUuid);
            boolean categoryUuidMatch = path.category.getUuid().equals(categoryUuid);
            // Every entry under KEY_PRODUCTS was built with a product, so path.product is set
            // here.
            boolean productUuidMatch = path.product.getUuid().equals(productUuid);

            if(placeutuMatch && categoryUuidMatch && productUuidMatch)
            {
                return path;
            }
        }

        return null;
    }

    //Objetivo: Recupera los path de producto desde un código de barras
    public ArrayList<CPGElementPath> findElementPathsByBarcode(String barcode)
    {
        ArrayList<CPGElementPath> pathElements = new ArrayList<>();

        // Returns an empty list when the index holds no product paths. Products without a barcode
        // never match.
        if(this.index.containsKey("KEY_PRODUCTS"))
        {
            ArrayList<CPGElementPath> products = (ArrayList<CPGElementPath>) this.index.get("KEY_PRODUCTS");

            for(CPGElementPath path : products)
            {
                if(path.product.getBarcode() != null)
                {
                    // Exact string match. One barcode can return several paths, one per place
                    // where the product is available. For example, a product available in 3 places
                    // gives 3 paths.
                    if(path.product.getBarcode().equals(barcode))
                    {
                        pathElements.add(path);
                    }
                }
            }
        }

        return pathElements;
    }

    //@Objetivo Funcion/obtencion de nodos de categorias
    public RealmList<ScreenModel> getCategoryNodes()
    {
        // Categories are the child nodes of the first screen. This returns null when the tree has
        // no screens, so every caller that loops over the result needs at least one screen.
        if(this.mExecutionTree.getScreens().size() > 0)
        {
            return this.mExecutionTree.getScreens().get(0).getNodes();
        }

        return null;
    }

    //@Objetivo Funcion que devuelve el nodo screenModel que tiene el código grupos del eje CPG
    public ScreenModel getCategoryPlacesNode()
    {
        // Realm's findFirst returns null when no screen of this type exists.
        return this.mExecutionTree.getScreens()
                .where()
                .equalTo("type", ScreenModel.Companion.getTYPE_CPG_CATEGORY_PLACES_PAGE())
                .findFirst();
    }

    //@Objetivo Funcion para encontrar el screenmodel de categoria
    public ScreenModel getCategoryScreenByPath(CPGElementPath path)
    {
        for(ScreenModel category : this.getCategoryNodes())
        {
            AdditionalInfoHelper infoHelper = new AdditionalInfoHelper(category);

            if(infoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_ID()).equals(path.place.getUuid()))
            {
                if(category.getUuid().equals(path.category.getUuid()))
                {
                    return category;
                }
            }
        }

        return null;
    }

    //@Objetivo Devuelve un nodo source de tipo categoria
    public ScreenModel getCategorySource()
    {
        RealmList<ScreenModel> source_screens = this.mExecutionTree.getSource_screens();

        // Null when there is no category template. getOrCreateCategoryNode then creates a blank
        // node.
        return source_screens.where()
                .equalTo("type", ScreenModel.Companion.getTYPE_CPG_CATEGORY_SCREEN())
                .findFirst();
    }

    //@Objetivo Obtiene productos completados
    public ArrayList<ScreenModel> getCompletedProductNodes()
    {
        ArrayList<ScreenModel> productsCompleted = new ArrayList<>();

        for(ScreenModel category : this.getCategoryNodes())
        {
            // Each category's node list must not be null here.
            for(ScreenModel product : category.getNodes())
            {
                if(product.getWas_showed() && product.getFinished())
                {
                    productsCompleted.add(product);
                }
            }
        }

        return productsCompleted;
    }

    //@Objetivo Regresa la lista de paths de CPG.
    public Hashtable<String, ArrayList<CPGElementPath>> getIndex()
    {
        // This is the live table, not a copy. Changes made through it affect findElementPathByUUID
        // and findElementPathsByBarcode.
        return this.index;
    }

    //@Objetivo Funcion para encontrar el screenmodel de productos
    public ScreenModel getProductScreenByPath(CPGElementPath path)
    {
        for(ScreenModel category : this.getCategoryNodes())
        {
            AdditionalInfoHelper infoHelper = new AdditionalInfoHelper(category);

            if(infoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_ID()).equals(path.place.getUuid()))
            {
                if(category.getUuid().equals(path.category.getUuid()))
                {
                    for(ScreenModel product : category.getNodes())
                    {
                        if(product.getUuid().equals(path.product.getUuid()))
                        {
                            return product;
                        }
                    }
                }
            }
        }

        return null;
    }

    //@Objetivo Funcion que obtiene el nodo source de productos
    public ScreenModel getProductSource()
    {
        RealmList<ScreenModel> source_screens = this.mExecutionTree.getSource_screens();

        return source_screens.where()
                .equalTo("type", ScreenModel.Companion.getTYPE_CPG_PRODUCT_SCREEN())
                .findFirst();
    }

    //@Objetivo Sesión helper que revisa que exista o no una plantilla de tipo producto
    public boolean hasProductSourceScreens()
    {
        ScreenModel productTemplate = this.getProductSource();

        // A product template counts only when it has at least one question.
        return (productTemplate != null && productTemplate.getQuestions().size() > 0);
    }

    //@Objetivo Regla de negocio establecida para saber si un producto debe ser llenado con preguntas del cuestionario
    public boolean productNodeShouldBeQuestionFilled(ScreenModel productNode)
    {
        // An empty question list is the only sign that a product node still needs filling. Once
        // filled, it is never filled again.
        return productNode.getQuestions().size() == 0;
    }

    //@Objetivo Creacion e inicializacion del indice de paths de producto de CPG
    public void setUpProductCategoryIndex()
    {
        //Lo primero que hace este metodo es generar los path necesarios para que el sistema empiece a crear nodos.
        //Dado que hay elementos que no estan disponibles, se revisan las disponibilidades para filtrar cuales combinaciones deben
        //de cuenta en el indice y cuales no.
        RealmResults<CPGCategory> availableCategories = this.mCPGManager.getAllAvailableCategories(this.mExecutionTree);

        // Each key is put only when there are items. A missing key therefore means nothing was
        // available. If a rerun finds no items, the list from an earlier run stays in place.
        if(availableCategories.size() > 0)
        {
            this.index.put(this.KEY_CATEGORIES, new ArrayList<CPGElementPath>());
            ArrayList<CPGElementPath> categories = (ArrayList<CPGElementPath>) this.index.get(this.KEY_CATEGORIES);

            // One category path per place and category pair that has an availability. For example,
            // 2 places and 3 categories with availabilities for 4 of the pairs give 4 paths.
            for(CPGPlace place : this.mCPGManager.getAllPlaces())
            {
                //Recorremos las categorias y nos fijamos si estan disponibles para el lugar
                for(CPGCategory category : availableCategories)
                {
                    if(isAvailable(place, category))
                    {
                        categories.add(new CPGElementPath(place, category));
                    }
                }
            }
        }

        RealmResults<CPGProduct> availableProducts = this.mCPGManager.getAllAvailableProducts(this.mExecutionTree);

        if(availableProducts.size() > 0)
        {
            this.index.put(this.KEY_PRODUCTS, new ArrayList<CPGElementPath>());
            ArrayList<CPGElementPath> products = (ArrayList<CPGElementPath>) this.index.get(this.KEY_PRODUCTS);

            for(CPGPlace place : mCPGManager.getAllPlaces())
            {
                // A place is skipped entirely unless it has at least one availability of any kind.
                if(isAvailable(place))
                {
                    for(CPGProduct product : availableProducts)
                    {
                        CPGCategory productCategory = this.mCPGManager.getCategoryFromUuid(product.getCategory_uuid());

                        // Products whose category uuid does not resolve are left out of the index.
                        if(productCategory != null)
                        {
                            CPGElementPath path = new CPGElementPath(place, productCategory, product);

                            // For a product path, only the product's own availability at the place
                            // is checked. The category does not need an availability there.
                            if(isAvailable(path))
                            {
                                products.add(path);
                            }
                        }
                    }
                }
            }
        }
    }

    //@Objetivo Valida si una categoria esta disponible para un lugar especifico o no
    private boolean isAvailable(CPGElementPath path)
    {
        if(path.product != null)
        {
            return isAvailable(path.place, path.product);
        }

        return isAvailable(path.place, path.category);
    }

    //@Objetivo Valida si un lugar tiene al menos una disponibilidad
    private boolean isAvailable(CPGPlace place)
    {
        String executionUuid = this.mExecutionTree.getUuid();
        String clusterUuid = this.mExecutionTree.getStore().getCluster_uuids();

        // Any availability for the place counts, whatever entity it refers to.
        return mCPGManager.getAllAvailabilities(executionUuid, clusterUuid)
                .where()
                .equalTo("place_uuid", place.getUuid())
                .count() > 0L;
    }

    //@Objetivo Validacion de disponibilidad del producto para CPGPlace dedicate entity uuid
    private boolean isAvailable(CPGPlace place, CPGProduct product )
    {
        return this.getAvailabilities(place, product).size() > 0;
    }

    //@Objetivo Validacion de disponibilidad de la categoria para CPGPlace dedicate entity uuid
    private boolean isAvailable(CPGPlace place, CPGCategory category)
    {
        String placeUuid = place.getUuid();
        String entityUuid = category.getUuid();
        String executionUuid = this.mExecutionTree.getUuid();
        String clusterUuid = this.mExecutionTree.getStore().getCluster_uuids();

        //Especificamos que al menos una disponibilidad tiene que existir para que el elemento esté disponible
        return mCPGManager.getAllAvailabilities(executionUuid, clusterUuid)
                .where()
                .equalTo("place_uuid", placeUuid)
                .equalTo("entity_uuid", entityUuid)
                .findAll().size() > 0;
    }

    //@Objetivo Obtener disponibilidades de CPG basado en si el path incluye o no un producto.
    private RealmResults<CPGAvailability> getAvailabilities(CPGElementPath path)
    {
        // A product path is checked against the product uuid, and a category path against the
        // category uuid. The place uuid is always part of the query.
        return path.product != null ? this.getAvailabilities(path.place, path.product) : this.getAvailabilities(path.place, path.category);
    }

    //@Objetivo Obtener disponibilidades de CPG basado en un place y un producto
    private RealmResults<CPGAvailability> getAvailabilities(CPGPlace place, CPGProduct product)
    {
        String placeUuid = place.getUuid();
        String entityUuid = product.getUuid();
        String executionUuid = this.mExecutionTree.getUuid();
        String clusterUuid = this.mExecutionTree.getStore().getCluster_uuids();

        return mCPGManager.getAllAvailabilities(executionUuid, clusterUuid)
                .where()
                .equalTo("place_uuid", placeUuid)
                .equalTo("entity_uuid", entityUuid)
                .findAll();
    }

    //@Objetivo Obtener disponibilidades de CPG basado en un place y una categoria
    private RealmResults<CPGAvailability> getAvailabilities(CPGPlace place, CPGCategory category)
    {
        String placeUuid = place.getUuid();
        String entityUuid = category.getUuid();
        String executionUuid = this.mExecutionTree.getUuid();
        String clusterUuid = this.mExecutionTree.getStore().getCluster_uuids();

        return mCPGManager.getAllAvailabilities(executionUuid, clusterUuid)
                .where()
                .equalTo("place_uuid", placeUuid)
                .equalTo("entity_uuid", entityUuid)
                .findAll();
    }
}
