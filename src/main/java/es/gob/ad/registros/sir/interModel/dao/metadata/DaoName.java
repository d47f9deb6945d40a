package es.gob.ad.registros.sir.interModel.dao.metadata;

/**
 * 
 * The Class DaoName.
 *
 */
public class DaoName {

	/** The Constant ANEXO_DAO. */
	public static final String ANEXO_DAO = "anexoDao";

	/** The Constant ASIENTO_DAO. */
	public static final String ASIENTO_DAO = "asientoDao";

	/** The Constant BLOQUEO_ASIENTO_DAO. */
	public static final String BLOQUEO_ASIENTO_DAO = "bloqueoAsientoDao";

	/** The Constant BLOQUEO_CONTENIDO_DAO. */
	public static final String BLOQUEO_CONTENIDO_DAO = "bloqueoContenidoDao";

	/** The Constant BLOQUEO_MC_DAO. */
	public static final String BLOQUEO_MC_DAO = "bloqueoMcDao";

	/** The Constant DIRECCION_DAO. */
	public static final String DIRECCION_DAO = "direccionDao";

	/** The Constant ESTADO_ASIENTO_DAO. */
	public static final String ESTADO_ASIENTO_DAO = "estadoAsientoDao";

	/** The Constant INTERESADO_DAO. */
	public static final String INTERESADO_DAO = "interesadoDao";

	/** The Constant MENSAJE_CONTROL_DAO. */
	public static final String MENSAJE_CONTROL_DAO = "mensajeControlDao";

	/** The Constant OFICINA_DAO. */
	public static final String OFICINA_DAO = "oficinaDao";

	/** The Constant REPRESENTANTE_DAO. */
	public static final String REPRESENTANTE_DAO = "representanteDao";
	
	/** The Constant AUDITORIA_SINCRO_DAO. */
	public static final String AUDITORIA_SINCRO_DAO = "auditoriaSincroDao";
	
	/** The Constant COMUNIDAD_AUTONOMA_DAO. */
	public static final String COMUNIDAD_AUTONOMA_DAO = "comunidadAutonomaDao";
	
	/** The Constant ESTADO_ENTIDAD_DAO. */
	public static final String ESTADO_ENTIDAD_DAO = "estadoEntidadDao";
	
	/** The Constant LOCALIDAD_DAO. */
	public static final String LOCALIDAD_DAO = "localidadDao";
	
	/** The Constant MOTIVO_EXTINCION_DAO. */
	public static final String MOTIVO_EXTINCION_DAO = "motivoExtincionDao";
	
	/** The Constant PAIS_DAO. */
	public static final String PAIS_DAO = "paisDao";
	
	/** The Constant PROVINCIA_DAO. */
	public static final String PROVINCIA_DAO = "provinciaDao";
	
	/** The Constant SERVICIOS_DAO. */
	public static final String SERVICIOS_DAO = "serviciosDao";
	
	/** The Constant SERVICIOS_UO_DAO. */
	public static final String SERVICIOS_UO_DAO = "serviciosUoDao";
	
	/** The Constant TIPO_CONTACTO_DAO. */
	public static final String TIPO_CONTACTO_DAO = "tipoContactoDao";
	
	/** The Constant TIPO_SERVICIOS_DAO. */
	public static final String TIPO_SERVICIOS_DAO = "tipoServiciosDao";
	
	/** The Constant TIPO_UNIDAD_ORGANICA_DAO. */
	public static final String TIPO_UNIDAD_ORGANICA_DAO = "tipoUnidadOrganicaDao";

	/** The Constant TIPO_UNIDAD_NO_ORGANICA_DAO. */
	public static final String TIPO_UNIDAD_NO_ORGANICA_DAO = "tipoUnidadNoOrganicaDao";
	
	/** The Constant TIPO_VIA_DAO. */
	public static final String TIPO_VIA_DAO = "tipoViaDao";
	
	/** The Constant OFICINAS_DIR3_DAO. */
	public static final String OFICINAS_DIR3_DAO = "oficinasDir3Dao";
	
	/** The Constant UNIDADES_DIR3_DAO. */
	public static final String UNIDADES_DIR3_DAO = "unidadesDir3Dao";
	
	/** The Constant CONTACTO_OFI_DAO. */
	public static final String CONTACTO_OFI_DAO = "contactoOfiDao";
	
	/** The Constant CONTACTO_UO_DAO. */
	public static final String CONTACTO_UO_DAO = "contactoUoDao";
	
	/** The Constant RELACIONES_SIR_OFI_DAO. */
	public static final String RELACIONES_SIR_OFI_DAO = "relacionesSirOfiDao";
	
	/** The Constant RELACIONES_UNIDADES_HIST_DAO. */
	public static final String RELACIONES_UNIDADES_HIST_DAO = "relacionesUnidadesHistDao";
	
	/** The Constant SERVICIOS_OFI_DAO. */
	public static final String SERVICIOS_OFI_DAO = "serviciosOfiDao";
	
	/** The Constant NIVEL_ADMINISTRACION_DAO. */
	public static final String NIVEL_ADMINISTRACION_DAO = "nivelAdministracionDao";
	
	/** The Constant ESTADO_DAO. */
	public static final String ESTADO_DAO = "estadoDao";

	/** Constructor. */
	private DaoName() {
		// No instances of utility class
	}
}
